package ui.utils.callback;

/**
 * Something to be called back with the result of a task once the task has ended.
 */
public interface HCallBackInterface {

    /**
     * The result is untyped, so the receiver casts it to the type its task gives.
     */
    void methodCallBack(Object obj);
}
