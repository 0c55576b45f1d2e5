/*
 * A render task for a modulator grid node that always reports itself as deferred and passes its
 * preload flag to the renderer, with the render context in execute and without it in executeNow.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ModulatorSet;
import unnamed.RenderContext;
import unnamed.DeviceHandle;

class DeferredRenderTask extends RenderTask {
	    private final boolean preload;

	    public DeferredRenderTask(final DeviceHandle device, final ModulatorGridNode node, final int channel, final int ticks, final ModulatorSet modulators, final boolean preload) {
	        super(device, node, channel, ticks, modulators, 0);
	        this.preload = preload;
	    }

	    @Override
	    public void execute(final RenderContext context) {
	        renderer.render(this.node, this.getChannel(), this.getTicks(), this.preload, context);
	    }

	    @Override
	    public boolean isDeferred() {
	        return true;
	    }

	    @Override
	    public void executeNow() {
	        renderer.render(this.node, this.getChannel(), this.getTicks(), this.preload);
	    }
	}
