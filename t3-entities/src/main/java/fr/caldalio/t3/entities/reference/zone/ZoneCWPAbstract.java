/*
 * Adds seven integer grid properties to the zone entity it extends: a quadrant, a square latitude
 * and longitude, and minimum and maximum latitude and longitude. Every setter captures the old
 * value, fires a pre-write event, stores the new value and fires a post-write event. Every getter
 * wraps a copy of the field in pre- and post-read events, so listeners on the base class see each
 * access. accept passes the seven grid properties to a visitor between start and end. The
 * aggregate and composite walks iterate a list that is created empty, so both always return empty
 * lists.
 */
package fr.caldalio.t3.entities.reference.zone;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;

public abstract class ZoneCWPAbstract extends ZoneImpl implements ZoneCWP {

    static {
        // for i8n the type
        I18n.n_("t3.common.zoneCWP", new Object[0]);

        // There is one key per added property, and each is the property constant's name with a
        // common prefix, for example "quadrant" becomes "t3.common.quadrant".
        I18n.n_("t3.common.quadrant", new Object[0]);
        I18n.n_("t3.common.squareLatitude", new Object[0]);
        I18n.n_("t3.common.squareLongitude", new Object[0]);
        I18n.n_("t3.common.minLatitude", new Object[0]);
        I18n.n_("t3.common.maxLatitude", new Object[0]);
        I18n.n_("t3.common.minLongitude", new Object[0]);
        I18n.n_("t3.common.maxLongitude", new Object[0]);
    }

    /**
     * All seven grid fields are primitive ints, so a newly created zone reports 0 for each until
     * it is set, never null.
     */
    protected int quadrant;

    protected int squareLatitude;

    protected int squareLongitude;

    /**
     * Each bound is set on its own; no setter compares a minimum with its maximum.
     */
    protected int minLatitude;

    protected int maxLatitude;

    protected int minLongitude;

    protected int maxLongitude;

    private static final long serialVersionUID = 4121184415977058359L;

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        // Properties go to the visitor in declaration order, quadrant first and maximum longitude
        // last, each typed as int.class.
        visitor.visit(this, PROPERTY_QUADRANT, int.class, quadrant);
        visitor.visit(this, PROPERTY_SQUARE_LATITUDE, int.class, squareLatitude);
        visitor.visit(this, PROPERTY_SQUARE_LONGITUDE, int.class, squareLongitude);
        visitor.visit(this, PROPERTY_MIN_LATITUDE, int.class, minLatitude);
        visitor.visit(this, PROPERTY_MAX_LATITUDE, int.class, maxLatitude);
        visitor.visit(this, PROPERTY_MIN_LONGITUDE, int.class, minLongitude);
        visitor.visit(this, PROPERTY_MAX_LONGITUDE, int.class, maxLongitude);
        visitor.end(this);
    }

    @Override
    public void setQuadrant(int quadrant) {
        // Reading the old value first lets listeners see a change such as quadrant 2 to 3 as the
        // pair old 2, new 3.
        int oldValue = this.quadrant;
        fireOnPreWrite(PROPERTY_QUADRANT, oldValue, quadrant);
        this.quadrant = quadrant;
        fireOnPostWrite(PROPERTY_QUADRANT, oldValue, quadrant);
    }

    @Override
    public int getQuadrant() {
        // Both read events carry the current value, and the returned copy is taken between them.
        fireOnPreRead(PROPERTY_QUADRANT, quadrant);
        int result = quadrant;
        fireOnPostRead(PROPERTY_QUADRANT, quadrant);
        return result;
    }

    @Override
    public void setSquareLatitude(int squareLatitude) {
        int oldValue = this.squareLatitude;
        fireOnPreWrite(PROPERTY_SQUARE_LATITUDE, oldValue, squareLatitude);
        this.squareLatitude = squareLatitude;
        fireOnPostWrite(PROPERTY_SQUARE_LATITUDE, oldValue, squareLatitude);
    }

    @Override
    public int getSquareLatitude() {
        fireOnPreRead(PROPERTY_SQUARE_LATITUDE, squareLatitude);
        int result = squareLatitude;
        fireOnPostRead(PROPERTY_SQUARE_LATITUDE, squareLatitude);
        return result;
    }

    @Override
    public void setSquareLongitude(int squareLongitude) {
        int oldValue = this.squareLongitude;
        fireOnPreWrite(PROPERTY_SQUARE_LONGITUDE, oldValue, squareLongitude);
        this.squareLongitude = squareLongitude;
        fireOnPostWrite(PROPERTY_SQUARE_LONGITUDE, oldValue, squareLongitude);
    }

    @Override
    public int getSquareLongitude() {
        fireOnPreRead(PROPERTY_SQUARE_LONGITUDE, squareLongitude);
        int result = squareLongitude;
        fireOnPostRead(PROPERTY_SQUARE_LONGITUDE, squareLongitude);
        return result;
    }

    @Override
    public void setMinLatitude(int minLatitude) {
        int oldValue = this.minLatitude;
        fireOnPreWrite(PROPERTY_MIN_LATITUDE, oldValue, minLatitude);
        this.minLatitude = minLatitude;
        fireOnPostWrite(PROPERTY_MIN_LATITUDE, oldValue, minLatitude);
    }

    @Override
    public int getMinLatitude() {
        fireOnPreRead(PROPERTY_MIN_LATITUDE, minLatitude);
        int result = minLatitude;
        fireOnPostRead(PROPERTY_MIN_LATITUDE, minLatitude);
        return result;
    }

    @Override
    public void setMaxLatitude(int maxLatitude) {
        int oldValue = this.maxLatitude;
        fireOnPreWrite(PROPERTY_MAX_LATITUDE, oldValue, maxLatitude);
        this.maxLatitude = maxLatitude;
        fireOnPostWrite(PROPERTY_MAX_LATITUDE, oldValue, maxLatitude);
    }

    @Override
    public int getMaxLatitude() {
        fireOnPreRead(PROPERTY_MAX_LATITUDE, maxLatitude);
        int result = maxLatitude;
        fireOnPostRead(PROPERTY_MAX_LATITUDE, maxLatitude);
        return result;
    }

    @Override
    public void setMinLongitude(int minLongitude) {
        int oldValue = this.minLongitude;
        fireOnPreWrite(PROPERTY_MIN_LONGITUDE, oldValue, minLongitude);
        this.minLongitude = minLongitude;
        fireOnPostWrite(PROPERTY_MIN_LONGITUDE, oldValue, minLongitude);
    }

    @Override
    public int getMinLongitude() {
        fireOnPreRead(PROPERTY_MIN_LONGITUDE, minLongitude);
        int result = minLongitude;
        fireOnPostRead(PROPERTY_MIN_LONGITUDE, minLongitude);
        return result;
    }

    @Override
    public void setMaxLongitude(int maxLongitude) {
        // As in the other setters, the post-write event fires after assignment, so listeners that
        // read the entity at that point see the new value.
        int oldValue = this.maxLongitude;
        fireOnPreWrite(PROPERTY_MAX_LONGITUDE, oldValue, maxLongitude);
        this.maxLongitude = maxLongitude;
        fireOnPostWrite(PROPERTY_MAX_LONGITUDE, oldValue, maxLongitude);
    }

    @Override
    public int getMaxLongitude() {
        fireOnPreRead(PROPERTY_MAX_LONGITUDE, maxLongitude);
        int result = maxLongitude;
        fireOnPostRead(PROPERTY_MAX_LONGITUDE, maxLongitude);
        return result;
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        // The loop body never executes because tmp is created empty and is never filled.
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // This has the same shape as getAggregate but skips null entries, which cannot occur
            // in the empty list.
            if (!(entity == null)) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }
}
