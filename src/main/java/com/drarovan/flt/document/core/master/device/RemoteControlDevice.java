/*
 * Describes, as one shared instance, a remote control entry with a name, a strong reference to
 * another object and a slot index, and reads and writes those values on RemoteControlDeviceData
 * objects. The three parameters are created lazily, cached in static fields and appended after the
 * owner schema's parameters when refreshParameters runs. Typed accessors switch on the parameter
 * id, handle their own ids and pass any others to ObjectDataAccess. The Node and DocumentObject
 * overloads at the end only cast to RemoteControlDeviceData and forward, so another data class
 * throws ClassCastException.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Node;

import unnamed.AtomReference;
import unnamed.BoundedStringType;
import unnamed.ChainParameter;
import unnamed.EnumRegistry;
import unnamed.IntValue;
import unnamed.ObjectDataAccess;
import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.ValueListener;

public class RemoteControlDevice extends ObjectDataAccess {


   /**
    * Sole instance, since the constructor is private. The parameter getters pass it as the owner
    * of each parameter they build.
    */
   public static final RemoteControlDevice INSTANCE = new RemoteControlDevice();

   /**
    * Cached parameter objects, null until their getter first runs and then shared by all callers.
    */
   private static BoundedStringType nameParameter = null;
   private static ChainParameter atomReferenceParameter = null;
   private static IntValue slotIndexParameter = null;

   private RemoteControlDevice() {

      super("remote_control", 1920);
   }

   @Override
   public void refreshParameters() {
      // Takes its base list from the owner's schema rather than from a fixed list. The inherited
      // entries therefore depend on the schema that getOwner returns at refresh time.
      addParameters(getOwner().getSchema().getParameters());
   }

   @Override
   protected void addParameters(List parameters) {
      super.addParameters(parameters);
      addParameter(getNameParameter(), parameters);
      addParameter(getAtomReferenceParameter(), parameters);
      addParameter(getSlotIndexParameter(), parameters);
      // Sets the not_engine flag on the descriptor itself on every pass through addParameters. The
      // atom-reference parameter carries the same flag, set once when it is built.
      setProperty("not_engine", Boolean.TRUE);

   }

   @Override
   public void resetState() {
      super.resetState();
   }

   @Override
   public boolean isReadOnly() {
      return false;
   }

   @Override
   public String getCategory() {
      return "device";
   }

   public BoundedStringType getNameParameter() {
      if (nameParameter == null) {
         // Its id, 6787, is the case that the name and name-range accessors below match on.
         nameParameter = new BoundedStringType("name", 6787, INSTANCE, "", null, 0, Integer.MAX_VALUE, 410);
      }
      assert EnumRegistry.isLicensed(nameParameter != null);
      return nameParameter;
   }

   public ChainParameter getAtomReferenceParameter() {
      if (atomReferenceParameter == null) {
         // Its id, 6788, is the case that the atom accessors match on. The reference targets
         // ObjectType.INSTANCE and is strong.
         atomReferenceParameter = new ChainParameter("atom_reference", 6788, INSTANCE, ObjectType.INSTANCE,
               ReferenceStrength.STRONG, "atom_reference", false, 264);
         atomReferenceParameter.setProperty("not_engine", Boolean.TRUE);
      }
      assert EnumRegistry.isLicensed(atomReferenceParameter != null);
      return atomReferenceParameter;
   }

   public IntValue getSlotIndexParameter() {
      if (slotIndexParameter == null) {
         // Its id, 6791, is the case that the slot-index and slot-range accessors match on.
         slotIndexParameter = new IntValue("slot_index", 6791, INSTANCE, null, 410, 0, 8);
      }
      assert EnumRegistry.isLicensed(slotIndexParameter != null);
      return slotIndexParameter;
   }

   protected RemoteControlDeviceData createDataObject() {
      return new RemoteControlDeviceData();
   }

   @Override
   public Class getDataClass() {
      return RemoteControlDeviceData.class;
   }


   /**
    * Stores straight into a byte field, so the int is narrowed. For example, 8 stays 8, but 200
    * would wrap to -56.
    */
   protected void storeSlotIndex(RemoteControlDeviceData dataObj, int paramId, int newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6791:
            dataObj.slotIndex = (byte) newValue;
            break;
         default:
            // The cast selects the superclass's DocumentObject overload rather than this class's
            // typed one.
            super.storeSlotIndex((DocumentObject) dataObj, paramId, newValue);
      }
   }

   /**
    * Besides id 6791, it answers id 14 with the data object's reference count, although no
    * parameter created here uses that id. Other ids go to ObjectDataAccess through the cast below.
    */
   public int loadSlotIndex(RemoteControlDeviceData dataObj, int paramId) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 14:
            return dataObj.getRefCount();
         case 6791:
            return dataObj.getSlotIndex();
         default:
            return super.loadSlotIndex((DocumentObject) dataObj, paramId);
      }
   }

   /**
    * For id 6791 it writes through setSlotValue, unlike storeSlotIndex, which sets the field
    * directly.
    */
   public void setSlotIndex(RemoteControlDeviceData dataObj, int paramId, int newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6791:
            dataObj.setSlotValue(newValue);
            break;
         default:
            super.setSlotIndex(dataObj, paramId, newValue);
      }
   }

   /**
    * Assign path for id 6791, which goes through assignSlotValue. Other ids fall through to the
    * superclass.
    */
   public void writeSlotIndex(RemoteControlDeviceData dataObj, int paramId, int newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6791:
            dataObj.assignSlotValue(newValue);
            break;
         default:
            super.writeSlotIndex(dataObj, paramId, newValue);
      }
   }

   /**
    * Range listeners for the slot index: id 6791 goes to the data object's applyRange, and
    * anything else goes to the superclass.
    */
   public void setRangeValue(RemoteControlDeviceData dataObj, int paramId, ValueListener r) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6791:
            dataObj.applyRange(r);
            break;
         default:
            super.setRangeValue(dataObj, paramId, r);
      }
   }

   /**
    * Same shape as setRangeValue but calls assignRange for id 6791.
    */
   public void assignRangeValue(RemoteControlDeviceData dataObj, int paramId, ValueListener r) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6791:
            dataObj.assignRange(r);
            break;
         default:
            super.assignRangeValue(dataObj, paramId, r);
      }
   }

   /**
    * Field-level store for the name (id 6787), skipping the setName call that setNameValue uses.
    */
   protected void storeNameValue(RemoteControlDeviceData dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            dataObj.name = newValue;
            break;
         default:
            super.storeNameValue(dataObj, paramId, newValue);
      }
   }

   public String getNameValue(RemoteControlDeviceData dataObj, int paramId) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            return dataObj.getName();
         default:
            return super.getNameValue(dataObj, paramId);
      }
   }

   public void setNameValue(RemoteControlDeviceData dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            dataObj.setName(newValue);
            break;
         default:
            super.setNameValue(dataObj, paramId, newValue);
      }
   }

   /**
    * Assign path for id 6787, which goes through assignName rather than setName.
    */
   public void assignNameValue(RemoteControlDeviceData dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            dataObj.assignName(newValue);
            break;
         default:
            super.assignNameValue(dataObj, paramId, newValue);
      }
   }

   /**
    * Range listeners for the name, id 6787, go to setRangeDefault. The slot index instead receives
    * its listeners through setRangeValue and assignRangeValue.
    */
   public void applyRangeDefault(RemoteControlDeviceData dataObj, int paramId, ValueListener val) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            dataObj.setRangeDefault(val);
            break;
         default:
            super.applyRangeDefault(dataObj, paramId, val);
      }
   }

   /**
    * Override counterpart of applyRangeDefault, calling setRangeOverride for id 6787.
    */
   public void applyRangeOverride(RemoteControlDeviceData dataObj, int paramId, ValueListener val) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6787:
            dataObj.setRangeOverride(val);
            break;
         default:
            super.applyRangeOverride(dataObj, paramId, val);
      }
   }

   /**
    * For id 6788 it casts the value to AtomReference and stores it directly, so a value of another
    * class throws ClassCastException here.
    */
   protected void storeAtomValue(RemoteControlDeviceData dataObj, int paramId, DocumentObject newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6788:
            dataObj.atomReference = (AtomReference) newValue;
            break;
         default:
            super.storeAtomValue(dataObj, paramId, newValue);
      }
   }

   /**
    * Returns the atom reference for id 6788. This class defines no typed setter for that id, so
    * the set and assign atom paths are left to the superclass.
    */
   public DocumentObject getAtomValue(RemoteControlDeviceData dataObj, int paramId) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6788:
            return dataObj.getAtomReference();
         default:
            return super.getAtomValue(dataObj, paramId);
      }
   }

   // Generic accessors cast to the data class and dispatch to the typed variants above.
   @Override
   protected void storeSlotIndex(DocumentObject object, int paramId, int newValue) {
      storeSlotIndex((RemoteControlDeviceData) object, paramId, newValue);
   }

   @Override
   public int loadSlotIndex(DocumentObject object, int paramId) {
      return loadSlotIndex((RemoteControlDeviceData) object, paramId);
   }

   @Override
   protected void storeAtomValue(Node dataObj, int paramId, DocumentObject newValue) {
      storeAtomValue((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   public DocumentObject getAtomValue(Node dataObj, int paramId) {
      return getAtomValue((RemoteControlDeviceData) dataObj, paramId);
   }

   @Override
   public void applyRangeOverride(Node dataObj, int paramId, ValueListener val) {
      applyRangeOverride((RemoteControlDeviceData) dataObj, paramId, val);
   }

   @Override
   public void applyRangeDefault(Node dataObj, int paramId, ValueListener val) {
      applyRangeDefault((RemoteControlDeviceData) dataObj, paramId, val);
   }

   @Override
   public void assignNameValue(Node dataObj, int paramId, String newValue) {
      assignNameValue((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   public void setNameValue(Node dataObj, int paramId, String newValue) {
      setNameValue((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   protected void storeNameValue(Node dataObj, int paramId, String newValue) {
      storeNameValue((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   public String getNameValue(Node dataObj, int paramId) {
      return getNameValue((RemoteControlDeviceData) dataObj, paramId);
   }

   @Override
   public void assignRangeValue(Node dataObj, int paramId, ValueListener val) {
      assignRangeValue((RemoteControlDeviceData) dataObj, paramId, val);
   }

   @Override
   public void setRangeValue(Node dataObj, int paramId, ValueListener val) {
      setRangeValue((RemoteControlDeviceData) dataObj, paramId, val);
   }

   @Override
   public void writeSlotIndex(Node dataObj, int paramId, int newValue) {
      writeSlotIndex((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   public void setSlotIndex(Node dataObj, int paramId, int newValue) {
      setSlotIndex((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   protected void storeSlotIndex(Node dataObj, int paramId, int newValue) {
      storeSlotIndex((RemoteControlDeviceData) dataObj, paramId, newValue);
   }

   @Override
   public int loadSlotIndex(Node dataObj, int paramId) {
      return loadSlotIndex((RemoteControlDeviceData) dataObj, paramId);
   }

   @Override
   protected DocumentObject createBaseDataObject() {
      // Factory hook: builds an empty RemoteControlDeviceData through its constructor.
      return createDataObject();
   }
}
