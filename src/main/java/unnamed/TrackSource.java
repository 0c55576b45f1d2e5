/*
 * Lets callers reach the track that an object shows.
 */
package unnamed;

/**
 * Something that shows or stands for a track.
 */
public interface TrackSource {
   Track getTrack();
}
