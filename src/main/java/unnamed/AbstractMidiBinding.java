/*
 * Routes each accessor to one of two sources: the abstract getHost() or getDefaultValue().
 * Subclasses must supply the host. Unless a subclass also overrides getDefaultValue(), every
 * accessor backed by it throws IllegalStateException. clone() hands back the host itself instead
 * of building a new object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Node;

public abstract class AbstractMidiBinding extends BindingBase implements Bindable {

	protected  AbstractMidiBinding() {
	}

	/**
	 * Final and empty, so subclasses cannot add setup work through this hook.
	 */
	protected final void onInit()  {
	}

	public abstract BindingHost getHost();

	public BindingValue getDefaultValue() {
		throw new IllegalStateException();
	}

	@Override
	public ObjectDataAccess getDataAccess() {
		return (getDefaultValue());
	}

	@Override
	public Node getNode() {
		return (getHost());
	}

	@Override
	public BindingInfo getInfo() {
		return (getDefaultValue());
	}

	@Override
	public BindingBase getBase() {
		return (getHost());
	}

	@Override
	public BindingSchema getSchema() {
		return (getDefaultValue());
	}

	@Override
	public BindingReference getReference() {
		return (getHost());
	}

	@Override
	public ComponentSchema getComponentSchema() {
		return (getDefaultValue());
	}

	@Override
	public NodeBase getNodeBase() {
		return (getHost());
	}

	@Override
	public SchemaBase getSchemaBase() {
		return (getDefaultValue());
	}

	@Override
	public BindingOwner getOwner() {
		return (getHost());
	}

	@Override
	public ModelObject getObject() {
		return (getHost());
	}

	@Override
	public Descriptive getDescriptive() {
		return (getDefaultValue());
	}

	@Override
	public java.lang.Object clone() {
		return (getHost());
	}


}
