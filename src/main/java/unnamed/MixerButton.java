/*
 * Four buttons, declared in this order, which fixes their ordinal values.
 */
package unnamed;

/**
 * The buttons of a track's mixer button group.
 */
public enum MixerButton {
   ARM,
   SOLO,
   MUTE,
   SHOW_AUTOMATION
}
