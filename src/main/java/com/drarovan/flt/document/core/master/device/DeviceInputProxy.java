/*
 * Singleton type descriptor for device input proxy nodes. On top of the proxy atom's children it
 * declares three fields: a bounded string source id, a boolean note-proxy flag and a shared
 * control reference. It also creates DeviceInputProxyNode instances and routes string, boolean and
 * object field access by numeric id. Each generic Node or DeviceNode accessor casts the node to
 * DeviceInputProxyNode and forwards to a typed proxy method. That method's switch handles this
 * type's own ids and hands every other id to the superclass. The three field descriptors are built
 * lazily into static fields and then shared.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Node;

import java.util.List;

import unnamed.AmountControl;
import unnamed.BoolValue;
import unnamed.BoundedStringType;
import unnamed.ChainParameter;
import unnamed.ComponentTypes;
import unnamed.ControlSource;
import unnamed.DeviceNode;
import unnamed.DeviceProxyAtom;
import unnamed.EnumRegistry;
import unnamed.ReferenceStrength;
import unnamed.ValueListener;

public class DeviceInputProxy extends DeviceProxyAtom {
   /**
    * Built during static initialization; the descriptor getters pass it as the owner of each field
    * they create.
    */
   public static final DeviceInputProxy INSTANCE = new DeviceInputProxy();
   /**
    * These three stay null until their getter is first called, and after that they hold the one
    * shared descriptor.
    */
   private static BoundedStringType sourceIdParam = null;
   private static BoolValue isNoteProxyParam = null;
   private static ChainParameter amountControlParam = null;

   private DeviceInputProxy() {
      super("device_input_proxy_atom", 3300);
   }

   @Override
   public void addDefaultChildren() {
      // The shared proxy child list goes through addChildren, so the superclass's children come
      // first and this type's three fields follow.
      this.addChildren(DeviceProxyAtom.PROXY_CHILDREN);
   }

   @Override
   protected void addChildren(List list) {
      super.addChildren(list);
      // The three fields are added in a fixed order: source id, note-proxy flag, then amount
      // control.
      this.addField(this.getSourceIdParam(), list);
      this.addField(this.getIsNoteProxyParam(), list);
      this.addField(this.getAmountControlParam(), list);
   }

   @Override
   public void refresh() {
      super.refresh();
   }

   @Override
   public Class getElementClass() {
      // This class must match the type that createElement builds, because createNode returns that
      // object.
      return DeviceInputProxyNode.class;
   }

   protected DeviceInputProxyNode createElement() {
      return new DeviceInputProxyNode();
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   public DeviceInputProxyNode newDevice() {
      // This builds the node through the node's own create factory, while createElement and
      // createNode use the plain constructor.
      return DeviceInputProxyNode.create();
   }

   @Override
   public boolean isLeaf() {
      return false;
   }

   @Override
   public String getTypeName() {
      return "device";
   }

   /**
    * Created on the first call and then shared by every caller. The default value is "IN".
    */
   public BoundedStringType getSourceIdParam() {
      if (sourceIdParam == null) {
         // The same trailing 394 is passed to all three descriptors.
         sourceIdParam = new BoundedStringType("device_source_ID", 9794, INSTANCE, "IN", null, 0, Integer.MAX_VALUE, 394);
      }

      assert EnumRegistry.isLicensed(sourceIdParam != null);
      return sourceIdParam;
   }

   public BoolValue getIsNoteProxyParam() {
      if (isNoteProxyParam == null) {
         // The flag defaults to false on a new node.
         isNoteProxyParam = new BoolValue("is_note_proxy", 10295, INSTANCE, false, 394);
      }

      assert EnumRegistry.isLicensed(isNoteProxyParam != null);
      return isNoteProxyParam;
   }

   public ChainParameter getAmountControlParam() {
      if (amountControlParam == null) {
         // Control-typed reference with shared strength, which the chooser UI attribute below
         // marks as picked from components.
         amountControlParam = new ChainParameter("amount_control", 10555, INSTANCE, ComponentTypes.CONTROL, ReferenceStrength.SHARED, "amount_control", true, 394);
         // Both attributes are set inside the null check, so they are applied once to the shared
         // descriptor and not on each call.
         amountControlParam.setAttribute("not_engine", Boolean.TRUE);
         amountControlParam.setAttribute("editor_type", "component_chooser");
      }

      assert EnumRegistry.isLicensed(amountControlParam != null);
      return amountControlParam;
   }

   // Field ids: 9794 = device_source_ID, 10295 = is_note_proxy, 10555 = amount_control.
   protected void storeProxyString(DeviceInputProxyNode node, int fieldId, String value) {
      // Every typed accessor asserts a non-null node and a non-zero field id before it dispatches.
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         // A store writes the node field directly, while setProxyString and updateProxyString go
         // through the node's own methods.
         node.sourceId = value;
         break;
      default:
         // This must call super and not this.storeString, because this class overrides storeString
         // to forward back here, which would recurse without end.
         super.storeString(node, fieldId, value);
      }
   }

   public String getProxyString(DeviceInputProxyNode node, int fieldId) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         return node.getSourceId();
      default:
         // Ids other than 9794 fall through to the superclass; with a null node the assertion
         // fails first when assertions are enabled.
         return super.getString(node, fieldId);
      }
   }

   public void setProxyString(DeviceInputProxyNode node, int fieldId, String value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         // set and update reach separate node methods (setSourceId and updateSourceId), so the two
         // entry points stay distinct for the node to handle.
         node.setSourceId(value);
         break;
      default:
         super.setString(node, fieldId, value);
      }
   }

   public void updateProxyString(DeviceInputProxyNode node, int fieldId, String value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         node.updateSourceId(value);
         break;
      default:
         super.updateString(node, fieldId, value);
      }
   }

   public void addProxyStringListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         // A listener added here must be removed with the same field id through
         // removeProxyStringListener.
         node.addSourceIdListener(listener);
         break;
      default:
         super.addStringListener(node, fieldId, listener);
      }
   }

   public void removeProxyStringListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 9794:
         node.removeSourceIdListener(listener);
         break;
      default:
         super.removeStringListener(node, fieldId, listener);
      }
   }

   protected void storeProxyBoolean(DeviceInputProxyNode node, int fieldId, boolean value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         // As with strings, the store writes the field directly and skips setNoteProxy.
         node.noteProxy = value;
         break;
      default:
         super.storeBoolean(node, fieldId, value);
      }
   }

   public boolean getProxyBoolean(DeviceInputProxyNode node, int fieldId) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         return node.isNoteProxy();
      default:
         // The super call is needed here too, since getBoolean is overridden to route back into
         // this method.
         return super.getBoolean(node, fieldId);
      }
   }

   public void setProxyBoolean(DeviceInputProxyNode node, int fieldId, boolean value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         node.setNoteProxy(value);
         break;
      default:
         super.setBoolean(node, fieldId, value);
      }
   }

   public void updateProxyBoolean(DeviceInputProxyNode node, int fieldId, boolean value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         node.updateNoteProxy(value);
         break;
      default:
         super.updateBoolean(node, fieldId, value);
      }
   }

   public void addProxyBooleanListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         node.addNoteProxyListener(listener);
         break;
      default:
         super.addBooleanListener(node, fieldId, listener);
      }
   }

   public void removeProxyBooleanListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10295:
         node.removeNoteProxyListener(listener);
         break;
      default:
         super.removeBooleanListener(node, fieldId, listener);
      }
   }

   protected void storeProxyObject(DeviceInputProxyNode node, int fieldId, DocumentObject value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10555:
         // The value is cast to AmountControl, so any other object type throws ClassCastException.
         node.amountControl = (AmountControl)value;
         break;
      default:
         super.storeChild(node, fieldId, value);
      }
   }

   public DocumentObject getProxyObject(DeviceInputProxyNode node, int fieldId) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      // Id 6194 is handled here and in set and the listener methods, but store and update pass it
      // to the superclass.
      case 6194:
         return node.getProjectObject();
      case 10555:
         return node.getAmountControl();
      default:
         return super.getChild((DeviceNode)node, fieldId);
      }
   }

   public void setProxyObject(DeviceInputProxyNode node, int fieldId, DocumentObject value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 6194:
         // For id 6194 the value must be a ProjectObject, or the cast throws.
         node.setProjectObject((ProjectObject)value);
         break;
      case 10555:
         // The value must be both an AmountControl and a ControlSource for the two casts to pass.
         node.setAmountControl((ControlSource)((AmountControl)value));
         break;
      default:
         super.setChild(node, fieldId, value);
      }
   }

   public void updateProxyObject(DeviceInputProxyNode node, int fieldId, DocumentObject value) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 10555:
         // Update uses the single AmountControl cast, unlike set.
         node.updateAmountControl((AmountControl)value);
         break;
      default:
         super.updateChild(node, fieldId, value);
      }
   }

   protected void removeProxyObjectListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 6194:
         node.removeProjectObjectListener(listener);
         break;
      case 10555:
         node.removeAmountControlListener(listener);
         break;
      default:
         // For ids that are not its own, each object method calls the superclass version, which
         // avoids coming back through the overrides below.
         super.removeChildListener((DeviceNode)node, fieldId, listener);
      }
   }

   protected void addProxyObjectListener(DeviceInputProxyNode node, int fieldId, ValueListener listener) {
      assert EnumRegistry.isLicensed(node != null);
      assert EnumRegistry.isLicensed(fieldId != 0);
      switch(fieldId) {
      case 6194:
         node.addProjectObjectListener(listener);
         break;
      case 10555:
         node.addAmountControlListener(listener);
         break;
      default:
         super.addChildListener((DeviceNode)node, fieldId, listener);
      }
   }

   /**
    * The DeviceNode-typed child methods and the Node-typed object methods below all forward to the
    * same typed switch, so both entry paths see the same set of field ids.
    */
   @Override
   protected void addChildListener(DeviceNode node, int fieldId, ValueListener listener) {
      // The cast throws ClassCastException for any node that is not a DeviceInputProxyNode.
      this.addProxyObjectListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   protected void removeChildListener(DeviceNode node, int fieldId, ValueListener listener) {
      this.removeProxyObjectListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void updateChild(DeviceNode node, int fieldId, DocumentObject value) {
      this.updateProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public void setChild(DeviceNode node, int fieldId, DocumentObject value) {
      this.setProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public DocumentObject getChild(DeviceNode node, int fieldId) {
      return this.getProxyObject((DeviceInputProxyNode)node, fieldId);
   }

   @Override
   protected void storeChild(DeviceNode node, int fieldId, DocumentObject value) {
      this.storeProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public DocumentObject getDeviceNode() {
      // A new node is returned on every call, through the create factory.
      return this.newDevice();
   }

   @Override
   protected void addObjectListener(Node node, int fieldId, ValueListener listener) {
      this.addProxyObjectListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   protected void removeObjectListener(Node node, int fieldId, ValueListener listener) {
      this.removeProxyObjectListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void updateObject(Node node, int fieldId, DocumentObject value) {
      this.updateProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public void setObject(Node node, int fieldId, DocumentObject value) {
      this.setProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   protected void storeObject(Node node, int fieldId, DocumentObject value) {
      this.storeProxyObject((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public DocumentObject getObject(Node node, int fieldId) {
      return this.getProxyObject((DeviceInputProxyNode)node, fieldId);
   }

   /**
    * The string and boolean overrides follow the same cast-and-forward pattern as the object ones
    * above.
    */
   @Override
   public void removeStringListener(Node node, int fieldId, ValueListener listener) {
      this.removeProxyStringListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void addStringListener(Node node, int fieldId, ValueListener listener) {
      this.addProxyStringListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void updateString(Node node, int fieldId, String value) {
      this.updateProxyString((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public void setString(Node node, int fieldId, String value) {
      this.setProxyString((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   protected void storeString(Node node, int fieldId, String value) {
      this.storeProxyString((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public String getString(Node node, int fieldId) {
      return this.getProxyString((DeviceInputProxyNode)node, fieldId);
   }

   @Override
   public void removeBooleanListener(Node node, int fieldId, ValueListener listener) {
      this.removeProxyBooleanListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void addBooleanListener(Node node, int fieldId, ValueListener listener) {
      this.addProxyBooleanListener((DeviceInputProxyNode)node, fieldId, listener);
   }

   @Override
   public void updateBoolean(Node node, int fieldId, boolean value) {
      this.updateProxyBoolean((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public void setBoolean(Node node, int fieldId, boolean value) {
      this.setProxyBoolean((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   protected void storeBoolean(Node node, int fieldId, boolean value) {
      this.storeProxyBoolean((DeviceInputProxyNode)node, fieldId, value);
   }

   @Override
   public boolean getBoolean(Node node, int fieldId) {
      return this.getProxyBoolean((DeviceInputProxyNode)node, fieldId);
   }

   @Override
   protected DocumentObject createNode() {
      // The node is built through createElement, which uses the plain constructor and not the
      // create factory that newDevice uses.
      return this.createElement();
   }
}
