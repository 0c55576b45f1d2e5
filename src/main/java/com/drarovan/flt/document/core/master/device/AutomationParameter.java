/*
 * A device parameter that stores an owning graph node and an integer type. It reports changes to
 * its primary value, second integer and double value to a parent ProjectObject at the end of the
 * current event.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Automatable;
import unnamed.ValueSource;
import unnamed.GraphNode;
import unnamed.Guard;

public class AutomationParameter extends ObservableDeviceParameter implements Automatable {

    /**
     * Sets the type and owner before finishing creation, and the strict check requires a valid
     * result.
     */
    public static AutomationParameter create(final GraphNode owner, final int type) {
        final AutomationParameter item = new AutomationParameter();
        item.initialize(owner, type);
        item.finishCreation();
        assert Guard.checkStrict(item.isValid());
        return item;
    }

    public static AutomationParameter createEmpty() {
        // With a null owner and type 0, the result is not linked.
        return AutomationParameter.create(null, 0);
    }

    protected AutomationParameter() {
    }

    protected final void initialize(final GraphNode owner, final int type) {
        this.setIntValueDirect(type);
        this.owner = owner;
    }

    @Override
    protected void onPrimaryValueChanged(final GraphNode oldValue) {
        super.onPrimaryValueChanged(oldValue);
        this.notifyOwner();
    }

    @Override
    protected void onSecondIntValueChanged(int oldValue) {
        super.onSecondIntValueChanged(oldValue);
        this.notifyOwner();
    }

    @Override
    protected void onDoubleValueChanged(double oldValue) {
        super.onDoubleValueChanged(oldValue);
        this.notifyOwner();
    }

    private void notifyOwner() {
        // Nothing is reported when the parent is not a ProjectObject or no context exists;
        // otherwise the callback is deferred to the end of the event.
        final ModelObject item = this.getParent();
        if (item instanceof ProjectObject) {
            final ProjectObject projectObject = (ProjectObject) item;
            final Context context = this.getContext();
            if (context != null) {
                context.runAtEndOfCurrentEvent(() -> projectObject.onParameterChanged(this));
            }
        }
    }

    public boolean isLinked() {
        return this.owner != null;
    }
    
    /**
     * Resets both values to null and both integers to 0; the double value is not reset here.
     */
    public void clearValues() {
        this.setPrimaryValue((ValueSource) null);
        this.setSecondaryValue((ValueSource) null);
        this.setIntValue(0);
        this.setSecondIntValue(0);
    }
}
