/*
 * Holds four values together, each set once when built and read back through getObj1 to getObj4;
 * with no setters, an instance keeps the same four references.
 */
package ui.utils.collection.couples;

/**
 * Four values kept together.
 */
public class Quadruplet<A, B, C, D> {

    private final A m_obj1;
    private final B m_obj2;
    private final C m_obj3;
    private final D m_obj4;

    public Quadruplet(A obj1, B obj2, C obj3, D obj4) {
        m_obj1 = obj1;
        m_obj2 = obj2;
        m_obj3 = obj3;
        m_obj4 = obj4;
    }

    public A getObj1() {
        return m_obj1;
    }

    public B getObj2() {
        return m_obj2;
    }

    public C getObj3() {
        return m_obj3;
    }

    public D getObj4() {
        return m_obj4;
    }
}
