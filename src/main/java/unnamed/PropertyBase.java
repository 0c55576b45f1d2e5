/*
 * Holds a member's fixed name, numeric id and declared owner, and derives from them the
 * serialization key and the meta class the member belongs to. Subclasses supply the value type and
 * the way to get the member's element on an object; the expression type, signal flag,
 * initialization and invariant check have defaults they may override. The container field is set
 * from outside this class and only matters when no owner type was given.
 */
package unnamed;

import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.ramona.core.ElementBase;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

/**
 * A member of a meta class: its name, its id and the meta class that owns it.
 */
public abstract class PropertyBase implements Descriptive {

   private final String name;
   private final int id;
   private final ObjectDataAccess ownerType;
   /** The meta class that registered this member. */
   ObjectDataAccess container;

   protected PropertyBase(final String name, final int id, final ObjectDataAccess ownerType) {
      this.name = name;
      this.id = id;
      this.ownerType = ownerType;
   }

   @Override
   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }

   /** The field this member is written under. */
   public FieldDescriptor getKey() {
      // A new descriptor is built on every call, pairing the id with the name.
      return new FieldDescriptor(id, name);
   }

   public ObjectDataAccess getOwnerType() {
      return ownerType;
   }

   /** The meta class this member belongs to: its owner type, or else the meta class that registered it. */
   public ObjectDataAccess getContainer() {
      return ownerType != null ? ownerType : container;
   }

   /** The meta class that stores this member's values in the objects. */
   public ObjectDataAccess getHolder() {
      return getContainer();
   }

   /** Runs once, when the owning meta class registers this member. */
   public void initialize() {
   }

   public abstract ValueDescriptorType getDescriptorType();

   public ExpressionType getExpressionType() {
      // Defaults to the descriptor type, so members whose value and expression types agree need
      // not override it.
      return getDescriptorType();
   }

   public boolean isSignal() {
      return false;
   }

   public abstract ElementBase getElement(ModelObject object);

   /** Checks this member's value on the object; the default accepts any value. */
   public void checkInvariants(final ModelObject object) throws InvariantFailedException {
   }

   @Override
   public String toString() {
      return name;
   }
}
