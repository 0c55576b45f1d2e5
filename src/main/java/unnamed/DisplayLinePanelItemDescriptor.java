/*
 * Describes the display_line_panel_item type to the framework and maps integer field ids to the
 * fields and accessors of DisplayPanelItem. addFields registers three field descriptors: offset,
 * component and is_horizontal. Each accessor family switches on the id, handles the ids it knows
 * (6497 for the double, 6498, 6499, 11117, 6309 and 6310 for booleans, 6503 and 6226 for
 * components) and passes any other id to TypeInfo. The overloads taking PanelItem, BindCopy or
 * CoreModel cast to DisplayPanelItem and forward, so callers holding a base type reach the same
 * switches. createObject builds a new item each time, while copyObject returns one shared item.
 */
package unnamed;

import com.drarovan.ramona.core.CoreModel;
import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class DisplayLinePanelItemDescriptor extends TypeInfo
{
   /**
    * The only instance, since the constructor is private; each field descriptor below is created
    * with this object as its owner.
    */
   public static final DisplayLinePanelItemDescriptor INSTANCE = new DisplayLinePanelItemDescriptor();

   /**
    * Field descriptors are built lazily by their getters and are static, so every caller receives
    * the same object; each stays null until its getter first runs.
    */
   private static DoubleValue offsetParameter = null;
   private static ChainParameter componentParameter = null;
   private static BoolValue horizontalParameter = null;

   private DisplayLinePanelItemDescriptor() {
      // Registers the type name and numeric type id with TypeInfo.
      super("display_line_panel_item", 1807);
   }

   @Override
   public void initialize() {
      // Starts from TypeInfo.DEFAULT_FIELDS; the overridden addFields below appends this type's
      // fields to whatever list it is given.
      addFields(TypeInfo.DEFAULT_FIELDS);
   }

   @Override
   protected void addFields(List list) {
      // The parent's fields go in first, so the three fields here follow them in list order.
      // Calling the getters is also what creates the descriptors if they do not exist yet. The
      // not_engine attribute is set again on every call.
      super.addFields(list);
      addField(getOffsetParameter(), list);
      addField(getComponentParameter(), list);
      addField(getHorizontalParameter(), list);
      setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void finishInitialization() {
      super.finishInitialization();
   }

   @Override
   public Class getInstanceClass() {
      return DisplayPanelItem.class;
   }

   /**
    * Returns a new item on every call; createObject at the end uses this, unlike copyObject.
    */
   protected DisplayPanelItem createItem() {
      return new DisplayPanelItem();
   }

   @Override
   public boolean hasSharedInstance() {
      return true;
   }

   /**
    * Delegates to DisplayPanelItem.getSharedInstance; copyObject returns this same object rather
    * than a new item.
    */
   public DisplayPanelItem sharedItem() {
      return DisplayPanelItem.getSharedInstance();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategoryPath() {
      return "device/panel/displays";
   }

   public DoubleValue getOffsetParameter() {
      // Created on the first call with id 6497, the id the double accessors switch on, and a
      // default of 0.0; later calls return the cached object.
      if (offsetParameter == null) offsetParameter = new DoubleValue("offset", 6497, DisplayLinePanelItemDescriptor.INSTANCE, 0.0, 394, null, null);
      // The assert runs only when the JVM has assertions enabled; otherwise the check is skipped
      // entirely.
      assert FloatWidgets.checkFeatureFlag(offsetParameter != null);
      return offsetParameter;
   }

   public ChainParameter getComponentParameter() {
      if (componentParameter == null) {
         // Id 6503 matches the component cases below. The two properties are set only inside the
         // null branch, so they are applied once, when the descriptor is created.
         componentParameter = new ChainParameter("component", 6503, DisplayLinePanelItemDescriptor.INSTANCE, ComponentSchema.INSTANCE, ReferenceStrength.SHARED, "component", true, 394);
         componentParameter.setProperty("editor_type", "component_chooser");
         componentParameter.setProperty("recreate_widget", Boolean.TRUE);
      }
      assert FloatWidgets.checkFeatureFlag(componentParameter != null);
      return componentParameter;
   }

   public BoolValue getHorizontalParameter() {
      if (horizontalParameter == null) {
         // Id 6498 matches the horizontal cases in the boolean accessors; the default value is
         // true.
         horizontalParameter = new BoolValue("is_horizontal", 6498, DisplayLinePanelItemDescriptor.INSTANCE, true, 394);
         horizontalParameter.setProperty("recreate_widget", Boolean.TRUE);
      }
      assert FloatWidgets.checkFeatureFlag(horizontalParameter != null);
      return horizontalParameter;
   }

   /**
    * Assigns the item's fields directly instead of going through setters. Only ids 6498, 6499 and
    * 11117 are stored here; the focus and hover ids 6309 and 6310 fall through to super, even
    * though the methods below can read and set them.
    */
   protected void writeBoolean(DisplayPanelItem model, int group, boolean value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      // Id 0 is rejected only when assertions are on; with assertions off it reaches the default
      // branch and super.
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            model.horizontal = value;
            break;
         case 6499:
            model.symmetrical = value;
            break;
         case 11117:
            model.remoteControlled = value;
            break;
         default:
            super.writeBoolean(model, group, value);
      }
   }

   /**
    * Reads through the item's getters; for example, readBoolean(item, 6310) returns
    * item.isHovered(), and an unknown id is answered by TypeInfo.
    */
   public boolean readBoolean(DisplayPanelItem model, int group) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            return model.isHorizontal();
         case 6499:
            return model.isSymmetrical();
         case 11117:
            return model.isRemoteControlled();
         case 6309:
            return model.hasFocus();
         case 6310:
            return model.isHovered();
         default:
            return super.readBoolean(model, group);
      }
   }

   /**
    * Goes through the item's set methods for all five boolean ids, unlike writeBoolean, which
    * assigns fields directly.
    */
   public void setBoolean(DisplayPanelItem model, int group, boolean value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            model.setHorizontal(value);
            break;
         case 6499:
            model.setSymmetrical(value);
            break;
         case 11117:
            model.setRemoteControlled(value);
            break;
         case 6309:
            model.setHasFocus(value);
            break;
         case 6310:
            model.setHovered(value);
            break;
         default:
            super.setBoolean(model, group, value);
            break;
      }
   }

   /**
    * Routes the three stored flags through the item's update methods; focus and hover are left to
    * super.
    */
   public void setBooleanFlag(DisplayPanelItem model, int group, boolean flagValue) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            model.updateHorizontal(flagValue);
            break;
         case 6499:
            model.updateSymmetrical(flagValue);
            break;
         case 11117:
            model.updateRemoteControlled(flagValue);
            break;
         default:
            super.setBooleanFlag(model, group, flagValue);
            break;
      }
   }

   /**
    * Attaches the listener to the item for any of the five boolean ids.
    */
   public void setBinding(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            model.addHorizontalListener(listener);
            break;
         case 6499:
            model.addSymmetricalListener(listener);
            break;
         case 11117:
            model.addRemoteControlledListener(listener);
            break;
         case 6309:
            model.addHasFocusListener(listener);
            break;
         case 6310:
            model.addHoveredListener(listener);
            break;
         default:
            super.setBinding(model, group, listener);
            break;
      }
   }

   /**
    * Detaches the listener that setBinding attached, for the same five ids.
    */
   public void setBindingTarget(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6498:
            model.removeHorizontalListener(listener);
            break;
         case 6499:
            model.removeSymmetricalListener(listener);
            break;
         case 11117:
            model.removeRemoteControlledListener(listener);
            break;
         case 6309:
            model.removeHasFocusListener(listener);
            break;
         case 6310:
            model.removeHoveredListener(listener);
            break;
         default:
            super.setBindingTarget(model, group, listener);
            break;
      }
   }

   /**
    * Offset, id 6497, is the only double this type handles itself.
    */
   protected void writeDouble(DisplayPanelItem model, int group, double value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            model.offset = value;
            break;
         default:
            super.writeDouble(model, group, value);
      }
   }

   public double readDouble(DisplayPanelItem model, int group) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            return model.getOffset();
         default:
            // The cast picks the parent's CoreModel overload; because the call goes through super,
            // TypeInfo's version runs rather than the override further down, so control does not
            // loop back here.
            return super.readDouble((CoreModel)model, group);
      }
   }

   public void setDouble(DisplayPanelItem model, int group, double value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            model.setOffset(value);
            break;
         default:
            super.setDouble(model, group, value);
            break;
      }
   }

   /**
    * Routes the offset through updateOffset, whereas setDouble uses setOffset and writeDouble
    * assigns the field directly.
    */
   public void setDoubleValue(DisplayPanelItem model, int group, double value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            model.updateOffset(value);
            break;
         default:
            super.setDoubleValue(model, group, value);
            break;
      }
   }

   /**
    * Adds an offset listener; setExpressionAlt below removes one for the same id.
    */
   public void setExpression(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            model.addOffsetListener(listener);
            break;
         default:
            super.setExpression((CoreModel)model, group, listener);
            break;
      }
   }

   public void setExpressionAlt(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6497:
            model.removeOffsetListener(listener);
            break;
         default:
            super.setExpressionAlt((CoreModel)model, group, listener);
            break;
      }
   }

   /**
    * Stores the object into the field after a cast. An object that is not a ComponentValue throws
    * ClassCastException, while null passes the cast.
    */
   protected void writeComponent(DisplayPanelItem model, int group, CoreObject component) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            model.component = (ComponentValue)component;
            break;
         default:
            super.writeComponent(model, group, component);
      }
   }

   /**
    * Id 6226 returns the item's component type alongside the component itself at 6503.
    */
   public CoreObject readComponent(DisplayPanelItem model, int group) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            return model.getComponent();
         case 6226:
            return model.getComponentType();
         default:
            return super.readComponent((BindCopy)model, group);
      }
   }

   public void setComponent(DisplayPanelItem model, int group, CoreObject value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            // The value is checked as a ComponentValue first and then passed as a Value to
            // assignComponent.
            model.assignComponent((Value)(ComponentValue)value);
            break;
         case 6226:
            // The value is checked as a ComponentTypeRef and then passed to setComponentType as a
            // ComponentType.
            model.setComponentType((ComponentType)(ComponentTypeRef)value);
            break;
         default:
            super.setComponent(model, group, value);
      }
   }

   public void setComponentValue(DisplayPanelItem model, int group, CoreObject value) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            model.updateComponent((ComponentValue)value);
            break;
         default:
            super.setComponentValue(model, group, value);
      }
   }

   /**
    * Removes the listener for the component or component-type id; writeExpression below adds one
    * for the same ids.
    */
   protected void writeBinding(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            model.removeComponentListener(listener);
            break;
         case 6226:
            model.removeComponentTypeListener(listener);
            break;
         default:
            // The BindCopy cast picks the parent's BindCopy overload of writeBinding.
            super.writeBinding((BindCopy)model, group, listener);
      }
   }

   protected void writeExpression(DisplayPanelItem model, int group, ValueListener listener) {
      assert FloatWidgets.checkFeatureFlag(model != null);
      assert FloatWidgets.checkFeatureFlag(group != 0);
      switch (group) {
         case 6503:
            model.addComponentListener(listener);
            break;
         case 6226:
            model.addComponentTypeListener(listener);
            break;
         default:
            super.writeExpression((BindCopy)model, group, listener);
      }
   }

   // Overloads for the base object types forward to the typed accessors above.

   @Override
   public void setBindingTarget(PanelItem item, int group, ValueListener listener) {
      // If the item is not a DisplayPanelItem, the cast throws ClassCastException before any
      // switch runs.
      setBindingTarget((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBinding(PanelItem item, int group, ValueListener listener) {
      setBinding((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBooleanFlag(PanelItem item, int group, boolean value) {
      setBooleanFlag((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setBoolean(PanelItem item, int group, boolean value) {
      setBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   public boolean readBoolean(PanelItem item, int group) {
      return readBoolean((DisplayPanelItem)item, group);
   }

   @Override
   protected void writeBoolean(PanelItem item, int group, boolean value) {
      writeBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   protected void writeExpression(BindCopy item, int group, ValueListener listener) {
      writeExpression((DisplayPanelItem)item, group, listener);
   }

   @Override
   protected void writeBinding(BindCopy item, int group, ValueListener listener) {
      writeBinding((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setComponentValue(BindCopy item, int group, CoreObject value) {
      setComponentValue((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setComponent(BindCopy item, int group, CoreObject value) {
      setComponent((DisplayPanelItem)item, group, value);
   }

   @Override
   public CoreObject readComponent(BindCopy item, int group) {
      return readComponent((DisplayPanelItem)item, group);
   }

   @Override
   protected void writeComponent(BindCopy item, int group, CoreObject component) {
      writeComponent((DisplayPanelItem)item, group, component);
   }

   @Override
   public void setBindingTarget(BindCopy item, int group, ValueListener listener) {
      setBindingTarget((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBinding(BindCopy item, int group, ValueListener listener) {
      setBinding((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBooleanFlag(BindCopy item, int group, boolean value) {
      setBooleanFlag((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setBoolean(BindCopy item, int group, boolean value) {
      setBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   public boolean readBoolean(BindCopy item, int group) {
      return readBoolean((DisplayPanelItem)item, group);
   }

   @Override
   protected void writeBoolean(BindCopy item, int group, boolean value) {
      writeBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   public CoreObject copyObject() {
      // Returns the shared item instead of building a new one, so every caller of copyObject gets
      // the same object.
      return sharedItem();
   }

   @Override
   protected void writeExpression(CoreModel item, int group, ValueListener listener) {
      writeExpression((DisplayPanelItem)item, group, listener);
   }

   @Override
   protected void writeBinding(CoreModel item, int group, ValueListener listener) {
      writeBinding((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setComponentValue(CoreModel item, int group, CoreObject value) {
      setComponentValue((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setComponent(CoreModel item, int group, CoreObject value) {
      setComponent((DisplayPanelItem)item, group, value);
   }

   @Override
   protected void writeComponent(CoreModel item, int group, CoreObject component) {
      writeComponent((DisplayPanelItem)item, group, component);
   }

   @Override
   public CoreObject readComponent(CoreModel item, int group) {
      return readComponent((DisplayPanelItem)item, group);
   }

   @Override
   public void setExpressionAlt(CoreModel item, int group, ValueListener listener) {
      setExpressionAlt((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setExpression(CoreModel item, int group, ValueListener listener) {
      setExpression((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setDoubleValue(CoreModel item, int group, double value) {
      setDoubleValue((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setDouble(CoreModel item, int group, double value) {
      setDouble((DisplayPanelItem)item, group, value);
   }

   @Override
   protected void writeDouble(CoreModel item, int group, double value) {
      writeDouble((DisplayPanelItem)item, group, value);
   }

   @Override
   public double readDouble(CoreModel item, int group) {
      return readDouble((DisplayPanelItem)item, group);
   }

   @Override
   public void setBindingTarget(CoreModel item, int group, ValueListener listener) {
      setBindingTarget((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBinding(CoreModel item, int group, ValueListener listener) {
      setBinding((DisplayPanelItem)item, group, listener);
   }

   @Override
   public void setBooleanFlag(CoreModel item, int group, boolean value) {
      setBooleanFlag((DisplayPanelItem)item, group, value);
   }

   @Override
   public void setBoolean(CoreModel item, int group, boolean value) {
      setBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   protected void writeBoolean(CoreModel item, int group, boolean value) {
      writeBoolean((DisplayPanelItem)item, group, value);
   }

   @Override
   public boolean readBoolean(CoreModel item, int group) {
      return readBoolean((DisplayPanelItem)item, group);
   }

   @Override
   protected CoreObject createObject() {
      // Builds a new item on each call through createItem.
      return createItem();
   }
}
