package ui.utils.collection.couples;

/**
 * Two values kept together.
 */
public class Pair<F, S> {

    private final F m_first;
    private final S m_second;

    public Pair(F first, S second) {
        m_first = first;
        m_second = second;
    }

    public static <F, S> Pair<F, S> makePair(F first, S second) {
        return new Pair<F, S>(first, second);
    }

    public F getFirst() {
        return m_first;
    }

    public S getSecond() {
        return m_second;
    }

    public F getObj1() {
        return m_first;
    }

    public S getObj2() {
        return m_second;
    }
}
