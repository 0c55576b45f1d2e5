/*
 * Base for renderables that paint through a device session. paint wraps the bounds and style
 * fields in a ViewContext, has the subclass build a session from it with createSession, and passes
 * that session to the painter. initSession, for subclasses, binds the session, prepares its
 * context before taking its writer, then binds that writer with the context's device args.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceWriter;

public abstract class AbstractDeviceBinder extends ComponentBase implements
        Renderable {
    static final boolean assertionsDisabled = !AbstractDeviceBinder.class.desiredAssertionStatus();

    protected AbstractDeviceBinder() {
    }

    protected final void initSession(final DeviceSession session, SessionArgs args) {
        super.bindDevice(session);
        if(!assertionsDisabled && !Guard.check(args.getOptions())) {
            throw new AssertionError();
        }
        ViewContext context = session.getContext();
        context.prepare();
        DeviceWriter writer = context.getWriter();
        if(!assertionsDisabled && !Guard.check(writer != null)) {
            throw new AssertionError();
        }
        bindWriter(writer, context.getDeviceArgs());
    }

    protected abstract DeviceSession createSession(final ViewContext context);

    @Override
    public void paint(Painter painter, PaintArgs paintArgs) {
        painter.paint(createSession(ViewContext.of(bounds, style)));
    }
}
