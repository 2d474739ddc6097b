// Stands in for the media player's PlaylistTimeline (compile level).
package app.media;

import androidx.media3.common.Timeline;

import app.source.ShuffleOrder;

import java.util.HashMap;

public abstract class PlaylistTimeline extends ConcatenatedTimeline {
    public int[] firstWindowInChildIndices;
    public int[] firstPeriodInChildIndices;
    public Timeline[] timelines;
    public Object[] uids;
    public HashMap<Object, Integer> childIndexByUid;

    public PlaylistTimeline(ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
    }
}
