// Stands in for media3's Extractor (compile level).
package androidx.media3.extractor;

public interface Extractor {
}
