package fr.caldalio.t3.services;

import org.nuiton.topia.TopiaContext;

/**
 * What a service works in: the ToPIA transaction its DAOs come from.
 */
public class T3ServiceContext {

    protected final TopiaContext transaction;

    /**
     * @param transaction a context from {@code beginTransaction()}
     */
    public T3ServiceContext(TopiaContext transaction) {
        this.transaction = transaction;
    }

    public TopiaContext getTransaction() {
        return transaction;
    }
}
