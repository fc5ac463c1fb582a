package fr.caldalio.t3.entities.data;

/**
 * Concrete Activity entity; it adds nothing to ActivityAbstract.
 */
public class ActivityImpl extends ActivityAbstract {

    private static final long serialVersionUID = 5258728696626565719L;

}
