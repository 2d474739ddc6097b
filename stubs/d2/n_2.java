// Stands in for a media extractor (compile level).
package d2;

public interface n_2 {
}
