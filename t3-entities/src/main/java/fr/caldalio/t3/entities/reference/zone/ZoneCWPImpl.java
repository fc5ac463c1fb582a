/*
 * Concrete CWP zone entity; its getCode always returns 0 without firing read events.
 */
package fr.caldalio.t3.entities.reference.zone;

public class ZoneCWPImpl extends ZoneCWPAbstract {

    private static final long serialVersionUID = 7220177726603669601L;

    @Override
    public int getCode() {
        return 0;
    }

}
