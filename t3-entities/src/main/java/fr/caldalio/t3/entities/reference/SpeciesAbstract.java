/*
 * Holds a species' reference data as a persistent entity: a numeric code, a three-letter code,
 * common and scientific labels, a measured ratio, a length class step, two level-3 thresholds and
 * two external identifiers. Every setter and getter wraps its field access in pre/post write or
 * read events inherited from TopiaEntityAbstract, so listeners see each access, and each write
 * with its old and new value. accept walks all ten properties for an EntityVisitor between start
 * and end. A static block names one translation key for the entity and one for each property.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SpeciesAbstract extends TopiaEntityAbstract implements Species {

    /**
     * Primitive int, so it is never null and reads as 0 until set; accept reports it with
     * Integer.TYPE rather than Integer.class for that reason.
     */
    protected int code;

    protected String code3L;

    protected String libelle;

    protected String scientificLibelle;

    /**
     * This and the later wrapper-typed fields start as null, and their setters pass null through
     * to the field and to the listeners without any check.
     */
    protected Float measuredRatio;

    protected Integer lfLengthClassStep;

    protected Integer thresholdNumberLevel3FreeSchoolType;

    protected Integer thresholdNumberLevel3ObjectSchoolType;

    protected String faoId;

    protected Integer wormsId;

    private static final long serialVersionUID = 4064048070971962679L;

    /**
     * Calls start, then one visit per property in declaration order with its name, declared type
     * and current value, then end; a property added to the class must be added here too or
     * visitors will not see it.
     */
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, "code", Integer.TYPE, code);
        visitor.visit(this, "code3L", String.class, code3L);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.visit(this, "scientificLibelle", String.class, scientificLibelle);
        visitor.visit(this, "measuredRatio", Float.class, measuredRatio);
        visitor.visit(this, "lfLengthClassStep", Integer.class, lfLengthClassStep);
        visitor.visit(this, "thresholdNumberLevel3FreeSchoolType", Integer.class, thresholdNumberLevel3FreeSchoolType);
        visitor.visit(this, "thresholdNumberLevel3ObjectSchoolType", Integer.class, thresholdNumberLevel3ObjectSchoolType);
        visitor.visit(this, "faoId", String.class, faoId);
        visitor.visit(this, "wormsId", Integer.class, wormsId);
        visitor.end(this);
    }

    @Override
    public void setCode(int code) {
        // The old value must be read before the assignment, because afterwards this.code already
        // holds the new value and both events would report it twice.
        int oldValue = this.code;
        // Fires before the field changes, so if a listener throws, the exception leaves the stored
        // value untouched and the post-write event never fires.
        this.fireOnPreWrite("code", oldValue, code);
        this.code = code;
        this.fireOnPostWrite("code", oldValue, code);
    }

    @Override
    public int getCode() {
        // Both read events get the current field value; result is captured between them, so the
        // value returned is the one present after the pre-read event.
        this.fireOnPreRead("code", this.code);
        int result = code;
        this.fireOnPostRead("code", this.code);
        return result;
    }

    @Override
    public void setCode3L(String code3L) {
        // Same old-value capture as setCode: the event pair for code3L reports the value before
        // and after this call, even when both are equal or null.
        String oldValue = this.code3L;
        this.fireOnPreWrite("code3L", oldValue, code3L);
        this.code3L = code3L;
        this.fireOnPostWrite("code3L", oldValue, code3L);
    }

    @Override
    public String getCode3L() {
        this.fireOnPreRead("code3L", this.code3L);
        String result = code3L;
        this.fireOnPostRead("code3L", this.code3L);
        return result;
    }

    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        this.fireOnPreWrite("libelle", oldValue, libelle);
        this.libelle = libelle;
        this.fireOnPostWrite("libelle", oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        this.fireOnPreRead("libelle", this.libelle);
        String result = libelle;
        this.fireOnPostRead("libelle", this.libelle);
        return result;
    }

    @Override
    public void setScientificLibelle(String scientificLibelle) {
        // Label setters fire events even when the new text equals the old one; no comparison is
        // made before notifying.
        String oldValue = this.scientificLibelle;
        this.fireOnPreWrite("scientificLibelle", oldValue, scientificLibelle);
        this.scientificLibelle = scientificLibelle;
        this.fireOnPostWrite("scientificLibelle", oldValue, scientificLibelle);
    }

    @Override
    public String getScientificLibelle() {
        this.fireOnPreRead("scientificLibelle", this.scientificLibelle);
        String result = scientificLibelle;
        this.fireOnPostRead("scientificLibelle", this.scientificLibelle);
        return result;
    }

    @Override
    public void setMeasuredRatio(Float measuredRatio) {
        // Passing null clears the ratio; listeners receive null as the new value, and the boxed
        // Float is stored as given.
        Float oldValue = this.measuredRatio;
        this.fireOnPreWrite("measuredRatio", oldValue, measuredRatio);
        this.measuredRatio = measuredRatio;
        this.fireOnPostWrite("measuredRatio", oldValue, measuredRatio);
    }

    @Override
    public Float getMeasuredRatio() {
        this.fireOnPreRead("measuredRatio", this.measuredRatio);
        Float result = measuredRatio;
        this.fireOnPostRead("measuredRatio", this.measuredRatio);
        return result;
    }

    @Override
    public void setLfLengthClassStep(Integer lfLengthClassStep) {
        Integer oldValue = this.lfLengthClassStep;
        this.fireOnPreWrite("lfLengthClassStep", oldValue, lfLengthClassStep);
        this.lfLengthClassStep = lfLengthClassStep;
        this.fireOnPostWrite("lfLengthClassStep", oldValue, lfLengthClassStep);
    }

    @Override
    public Integer getLfLengthClassStep() {
        this.fireOnPreRead("lfLengthClassStep", this.lfLengthClassStep);
        Integer result = lfLengthClassStep;
        this.fireOnPostRead("lfLengthClassStep", this.lfLengthClassStep);
        return result;
    }

    @Override
    public void setThresholdNumberLevel3FreeSchoolType(Integer thresholdNumberLevel3FreeSchoolType) {
        // Each threshold has its own property name in the events, so listeners can tell the
        // free-school value from the object-school value.
        Integer oldValue = this.thresholdNumberLevel3FreeSchoolType;
        this.fireOnPreWrite("thresholdNumberLevel3FreeSchoolType", oldValue, thresholdNumberLevel3FreeSchoolType);
        this.thresholdNumberLevel3FreeSchoolType = thresholdNumberLevel3FreeSchoolType;
        this.fireOnPostWrite("thresholdNumberLevel3FreeSchoolType", oldValue, thresholdNumberLevel3FreeSchoolType);
    }

    @Override
    public Integer getThresholdNumberLevel3FreeSchoolType() {
        this.fireOnPreRead("thresholdNumberLevel3FreeSchoolType", this.thresholdNumberLevel3FreeSchoolType);
        Integer result = thresholdNumberLevel3FreeSchoolType;
        this.fireOnPostRead("thresholdNumberLevel3FreeSchoolType", this.thresholdNumberLevel3FreeSchoolType);
        return result;
    }

    @Override
    public void setThresholdNumberLevel3ObjectSchoolType(Integer thresholdNumberLevel3ObjectSchoolType) {
        Integer oldValue = this.thresholdNumberLevel3ObjectSchoolType;
        this.fireOnPreWrite("thresholdNumberLevel3ObjectSchoolType", oldValue, thresholdNumberLevel3ObjectSchoolType);
        this.thresholdNumberLevel3ObjectSchoolType = thresholdNumberLevel3ObjectSchoolType;
        this.fireOnPostWrite("thresholdNumberLevel3ObjectSchoolType", oldValue, thresholdNumberLevel3ObjectSchoolType);
    }

    @Override
    public Integer getThresholdNumberLevel3ObjectSchoolType() {
        this.fireOnPreRead("thresholdNumberLevel3ObjectSchoolType", this.thresholdNumberLevel3ObjectSchoolType);
        Integer result = thresholdNumberLevel3ObjectSchoolType;
        this.fireOnPostRead("thresholdNumberLevel3ObjectSchoolType", this.thresholdNumberLevel3ObjectSchoolType);
        return result;
    }

    @Override
    public void setFaoId(String faoId) {
        // faoId is text while wormsId is an Integer, matching the types that accept reports for
        // them.
        String oldValue = this.faoId;
        this.fireOnPreWrite("faoId", oldValue, faoId);
        this.faoId = faoId;
        this.fireOnPostWrite("faoId", oldValue, faoId);
    }

    @Override
    public String getFaoId() {
        this.fireOnPreRead("faoId", this.faoId);
        String result = faoId;
        this.fireOnPostRead("faoId", this.faoId);
        return result;
    }

    @Override
    public void setWormsId(Integer wormsId) {
        // Like the other wrapper setters, null is accepted and stored, so getWormsId can return
        // null.
        Integer oldValue = this.wormsId;
        this.fireOnPreWrite("wormsId", oldValue, wormsId);
        this.wormsId = wormsId;
        this.fireOnPostWrite("wormsId", oldValue, wormsId);
    }

    @Override
    public Integer getWormsId() {
        // Same read pattern as every other getter: pre-read, capture, post-read, return the
        // captured value.
        this.fireOnPreRead("wormsId", this.wormsId);
        Integer result = wormsId;
        this.fireOnPostRead("wormsId", this.wormsId);
        return result;
    }

    /**
     * Builds a fresh list on each call and, for each entity in tmp, adds it followed by its own
     * aggregate, so nesting is flattened depth-first; tmp starts empty and nothing is added to it,
     * so the result is an empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<>();
        List<TopiaEntity> result = new ArrayList<>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

    static {
        // Each call names one translation key under t3.common with no arguments: first the entity
        // itself, then one key per property in the same order as accept.
        I18n.n_("t3.common.species", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.code3L", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.scientificLibelle", new Object[0]);
        I18n.n_("t3.common.measuredRatio", new Object[0]);
        I18n.n_("t3.common.lfLengthClassStep", new Object[0]);
        I18n.n_("t3.common.thresholdNumberLevel3FreeSchoolType", new Object[0]);
        I18n.n_("t3.common.thresholdNumberLevel3ObjectSchoolType", new Object[0]);
        I18n.n_("t3.common.faoId", new Object[0]);
        I18n.n_("t3.common.wormsId", new Object[0]);
    }
}
