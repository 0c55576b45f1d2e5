/*
 * Subclasses report their target, take points with a forced flag, and define finishing.
 */
package unnamed;

/**
 * Generated base of a sink that takes a stream of value points for a target and is finished once.
 */
public abstract class ValueSink {
   public abstract TargetModel getTarget();

   public abstract void accept(ValuePoint point, boolean forced);

   public abstract void finish();
}
