// Stands in for media3's PlaylistTimeline (compile level).
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import app.media.ConcatenatedTimeline;

import java.util.HashMap;

public abstract class PlaylistTimeline extends ConcatenatedTimeline {
    public int[] firstWindowInChildIndices;
    public int[] firstPeriodInChildIndices;
    public Timeline[] timelines;
    public Object[] uids;
    public HashMap<Object, Integer> childIndexByUid;

    /**
     * Leaves all arrays null; media3 fills them from its playlist.
     */
    public PlaylistTimeline(ShuffleOrder shuffleOrder) {
        super(shuffleOrder);
    }
}
