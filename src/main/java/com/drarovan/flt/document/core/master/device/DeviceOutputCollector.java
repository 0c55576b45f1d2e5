/*
 * Describes, as one shared instance, the parameters of a device atom that collects output, and
 * reads and writes their values on SumAtomDevice data objects. Two parameters, a destination
 * string and a strong reference to a sum atom, are built lazily and appended after the parameters
 * inherited from AtomBase. Typed accessors switch on the numeric parameter id, handle the ids they
 * know and pass any other id to the superclass. The generic Entry and Node overrides at the end
 * only cast their argument to SumAtomDevice and forward, so any other data class fails with
 * ClassCastException.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Node;

import unnamed.AtomBase;
import unnamed.AtomValue;
import unnamed.BoundedStringType;
import unnamed.ChainParameter;
import unnamed.Entry;
import unnamed.EnumRegistry;
import unnamed.ReferenceStrength;
import unnamed.ValueListener;

public class DeviceOutputCollector extends AtomBase {


   /**
    * Sole instance, since the constructor is private. Both parameter getters pass it as the owner
    * of the parameter they build.
    */
   public static final DeviceOutputCollector INSTANCE = new DeviceOutputCollector();

   /**
    * Cached parameter objects, shared by every caller. Each stays null until its getter first
    * runs.
    */
   private static BoundedStringType destinationIdParameter = null;
   private static ChainParameter sumAtomParameter = null;

   private DeviceOutputCollector() {
      super("device_output_collector_atom", 3336);
   }

   @Override
   public void refreshParameters() {
      // Passes AtomBase's shared PARAMETERS list to addParameters. That method first lets the
      // superclass add its entries, then appends the destination parameter and the sum-atom
      // parameter, in that order.
      addParameters(AtomBase.PARAMETERS);
   }

   @Override
   protected void addParameters(List parameters) {
      super.addParameters(parameters);
      addParameter(getDestinationIdParameter(), parameters);
      addParameter(getSumAtomParameter(), parameters);
   }

   @Override
   public void resetState() {
      super.resetState();
   }


   protected SumAtomDevice createDataObject() {
      return new SumAtomDevice();
   }

   @Override
   public Class getDataClass() {
      return SumAtomDevice.class;
   }

   @Override
   public String getCategory() {
      return "device";
   }

   @Override
   public boolean isReadOnly() {
      return false;
   }

   /**
    * Reports the atom as source-only while it stays writable, since isReadOnly returns false.
    */
   @Override
   public boolean isSourceOnly() {
      return true;
   }

   public BoundedStringType getDestinationIdParameter() {
      if (destinationIdParameter == null) {
         // Built once and cached. Its id, 9818, is the case that the destination string and range
         // accessors below match on.
         destinationIdParameter = new BoundedStringType("destination_ID", 9818, INSTANCE, "OUT", null, 0, Integer.MAX_VALUE, 394);
      }
      assert EnumRegistry.isLicensed(destinationIdParameter != null);
      return destinationIdParameter;
   }

   public ChainParameter getSumAtomParameter() {
      if (sumAtomParameter == null) {
         // Its id, 10532, is the case that the atom and range accessors below match on. The
         // reference targets AtomType.INSTANCE and is strong.
         sumAtomParameter = new ChainParameter("sum_atom", 10532, INSTANCE, AtomType.INSTANCE, ReferenceStrength.STRONG, "sum_atom", true, 395);
      }
      assert EnumRegistry.isLicensed(sumAtomParameter != null);
      return sumAtomParameter;
   }

   /**
    * Builds a fresh data object through SumAtomDevice.create(), unlike createDataObject, which
    * calls the constructor. copyAsDataObject returns the result of this method.
    */
   public SumAtomDevice getDefaultData() {
      return SumAtomDevice.create();
   }

   /**
    * Lowest-level string store. For id 9818 it assigns the destinationId field directly, bypassing
    * the setDestinationId call that writeDestinationValue uses. Every other id goes to the
    * superclass storeNameValue.
    */
   protected void storeDestinationValue(SumAtomDevice dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            dataObj.destinationId = newValue;
            break;
         default:
            super.storeNameValue(dataObj, paramId, newValue);
      }
   }

   public String readDestinationValue(SumAtomDevice dataObj, int paramId) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            return dataObj.getDestinationId();
         default:
            return super.getNameValue(dataObj, paramId);
      }
   }

   /**
    * Setter path: id 9818 goes through setDestinationId, and other ids go to the superclass
    * setNameValue.
    */
   public void writeDestinationValue(SumAtomDevice dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            dataObj.setDestinationId(newValue);
            break;
         default:
            super.setNameValue(dataObj, paramId, newValue);
      }
   }

   /**
    * Assign path: id 9818 goes through assignDestinationId, and other ids go to the superclass
    * assignNameValue.
    */
   public void assignDestinationValue(SumAtomDevice dataObj, int paramId, String newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            dataObj.assignDestinationId(newValue);
            break;
         default:
            super.assignNameValue(dataObj, paramId, newValue);
      }
   }

   /**
    * For id 9818 it hands the listener to the data object's applyRange, and other ids go to the
    * superclass applyRangeDefault. The Node overload applyRangeDefault routes here.
    */
   public void applyRangeValue(SumAtomDevice dataObj, int paramId, ValueListener listener) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            dataObj.applyRange(listener);
            break;
         default:
            super.applyRangeDefault(dataObj, paramId, listener);
      }
   }

   /**
    * Same shape as applyRangeValue but calls assignRange. The Node overload applyRangeOverride
    * routes here.
    */
   public void assignRangeValue(SumAtomDevice dataObj, int paramId, ValueListener listener) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 9818:
            dataObj.assignRange(listener);
            break;
         default:
            super.applyRangeOverride(dataObj, paramId, listener);
      }
   }

   /**
    * Handles two ids: 10532, the sum-atom parameter, and 6194, which no parameter built in this
    * class uses but which the data object answers through setRangeDefault. Any other id goes to
    * the superclass assignEntryRange. Both assignEntryRange(Entry) and dispatchApplyRange(Node)
    * route here.
    */
   protected void applyRangeDefault(SumAtomDevice dataObj, int paramId, ValueListener listener) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6194:
            dataObj.setRangeDefault(listener);
            break;
         case 10532:
            dataObj.applyRangeDefault(listener);
            break;
         default:
            super.assignEntryRange(dataObj, paramId, listener);
      }
   }

   /**
    * Override counterpart of applyRangeDefault. It handles ids 6194 and 10532 and sends other ids
    * to the superclass applyRangeValue. Both applyRangeValue(Entry) and dispatchAssignRange(Node)
    * route here.
    */
   protected void applyRangeOverride(SumAtomDevice dataObj, int paramId, ValueListener listener) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6194:
            dataObj.setRangeOverride(listener);
            break;
         case 10532:
            dataObj.applyRangeOverride(listener);
            break;
         default:
            super.applyRangeValue(dataObj, paramId, listener);
      }
   }

   /**
    * For id 10532 it casts the value to SumAtom and stores it straight into the field, so a value
    * of another type throws ClassCastException. Other ids go to the superclass applyAtom.
    */
   protected void storeAtomValue(SumAtomDevice dataObj, int paramId, DocumentObject newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 10532:
            dataObj.sumAtom = (SumAtom) newValue;
            break;
         default:
            super.applyAtom(dataObj, paramId, newValue);
      }
   }

   /**
    * Answers id 6194 with the destination atom and id 10532 with the sum atom. Both
    * readAtom(Entry) and getAtomValue(Node) land here.
    */
   public DocumentObject readAtomValue(SumAtomDevice dataObj, int paramId) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6194:
            return dataObj.getDestinationAtom();
         case 10532:
            return dataObj.getSumAtom();
         default:
            return super.readAtom(dataObj, paramId);
      }
   }

   /**
    * Setter path: id 6194 requires a DeviceReference and id 10532 requires a SumAtom, or the cast
    * throws. Any other id is handed to the superclass writeAtomValue.
    */
   public void writeAtomValue(SumAtomDevice dataObj, int paramId, DocumentObject newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 6194:
            dataObj.setDestinationAtom((DeviceReference) newValue);
            break;
         case 10532:
            dataObj.setSumAtom((AtomValue) (SumAtom) newValue);
            break;
         default:
            super.writeAtomValue(dataObj, paramId, newValue);
      }
   }

   /**
    * Only id 10532 is handled here. Unlike readAtomValue and writeAtomValue, id 6194 is passed on
    * to the superclass assignAtomValue.
    */
   public void applyAtomValue(SumAtomDevice dataObj, int paramId, DocumentObject newValue) {
      assert EnumRegistry.isLicensed(dataObj != null);
      assert EnumRegistry.isLicensed(paramId != 0);

      switch (paramId) {
         case 10532:
            dataObj.setSumAtom((SumAtom) newValue);
            break;
         default:
            super.assignAtomValue(dataObj, paramId, newValue);
      }
   }

   // Generic accessors cast to the data class and dispatch to the typed variants above.
   @Override
   protected void applyRangeValue(Entry entry, int paramId, ValueListener listener) {
      applyRangeOverride((SumAtomDevice) entry, paramId, listener);
   }

   @Override
   protected void assignEntryRange(Entry entry, int paramId, ValueListener listener) {
      applyRangeDefault((SumAtomDevice) entry, paramId, listener);
   }

   @Override
   public void assignAtomValue(Entry entry, int paramId, DocumentObject newValue) {
      applyAtomValue((SumAtomDevice) entry, paramId, newValue);
   }

   @Override
   public void writeAtomValue(Entry entry, int paramId, DocumentObject newValue) {
      writeAtomValue((SumAtomDevice) entry, paramId, newValue);
   }

   @Override
   public DocumentObject readAtom(Entry entry, int paramId) {
      return readAtomValue((SumAtomDevice) entry, paramId);
   }

   @Override
   protected void applyAtom(Entry entry, int paramId, DocumentObject newValue) {
      storeAtomValue((SumAtomDevice) entry, paramId, newValue);
   }

   @Override
   public DocumentObject copyAsDataObject() {
      // Returns a fresh default data object from getDefaultData, not a copy of any existing one.
      return getDefaultData();
   }

   @Override
   protected void dispatchAssignRange(Node node, int paramId, ValueListener listener) {
      applyRangeOverride((SumAtomDevice) node, paramId, listener);
   }

   @Override
   protected void dispatchApplyRange(Node node, int paramId, ValueListener listener) {
      applyRangeDefault((SumAtomDevice) node, paramId, listener);
   }

   @Override
   public void assignAtomValue(Node node, int paramId, DocumentObject newValue) {
      applyAtomValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   public void writeAtomValue(Node node, int paramId, DocumentObject newValue) {
      writeAtomValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   protected void storeAtomValue(Node node, int paramId, DocumentObject newValue) {
      storeAtomValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   public DocumentObject getAtomValue(Node node, int paramId) {
      return readAtomValue((SumAtomDevice) node, paramId);
   }

   @Override
   public void applyRangeOverride(Node node, int paramId, ValueListener listener) {
      assignRangeValue((SumAtomDevice) node, paramId, listener);
   }

   @Override
   public void applyRangeDefault(Node node, int paramId, ValueListener listener) {
      applyRangeValue((SumAtomDevice) node, paramId, listener);
   }

   @Override
   public void assignNameValue(Node node, int paramId, String newValue) {
      assignDestinationValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   public void setNameValue(Node node, int paramId, String newValue) {
      writeDestinationValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   protected void storeNameValue(Node node, int paramId, String newValue) {
      storeDestinationValue((SumAtomDevice) node, paramId, newValue);
   }

   @Override
   public String getNameValue(Node node, int paramId) {
      return readDestinationValue((SumAtomDevice) node, paramId);
   }

   @Override
   protected DocumentObject createBaseDataObject() {
      // Base factory hook: creates an empty SumAtomDevice through the constructor, not through
      // create().
      return createDataObject();
   }
}
