/*
 * Member value for one model element that forwards each operation to a backing ValueBase supplied
 * by the subclass. The element is passed with every listener, read and assign call. The backing
 * value also serves as member, property base and meta info.
 */
package com.drarovan.ramona.core;

import unnamed.Descriptive;
import unnamed.FlaggedPropertyBase;
import unnamed.PropertyBase;
import unnamed.ValueBase;
import unnamed.ValueListener;

public abstract class ObservableValueBase extends AbstractMemberValue
{

   /**
    * @param element
    *           the element whose value is observed
    */
   protected ObservableValueBase(ModelObject element)
   {
      super(element);
   }


   /**
    * @return value base
    */
   abstract public ValueBase getBackingValue();


   @Override
   public void addListener(ValueListener listener)
   {
      getBackingValue().addListener(element, listener);
   }



   @Override
   public Object getValue()
   {
      return getBackingValue().getValue(element);
   }

   /**
    * Sets the value with the notifications of an assignment, as undo and redo do.
    */
   public void setBackingValue(Object value)
   {
      getBackingValue().assignValue(element, value);
   }

   

   @Override
   public boolean isObservable()
   {
      // Observability is read from the backing value's isFlag80, and settability below from its
      // isFlag2.
      return getBackingValue().isFlag80();
   }



   @Override
   public boolean isSettable()
   {
      return getBackingValue().isFlag2();
   }



   @Override
   public void removeListener(ValueListener listener)
   {
      getBackingValue().removeListener(element, listener);
   }


   @Override
   public FlaggedPropertyBase getMember()
   {
      return getBackingValue();
   }
   
   
   
   @Override
   public PropertyBase getPropertyBase()
   {
      return getBackingValue();
   }



   @Override
   public Descriptive getMetaInfo()
   {
      return getBackingValue();
   }




}
