/*
 * Stores the persisted fields of a school-type reference entry: code, label, second label and an
 * optional threshold. Each accessor routes through the inherited read or write hooks under the
 * matching property constant from SchoolType. accept hands all four fields to a visitor in a fixed
 * order, and the aggregate and composite lookups return empty lists since the entry links to no
 * other entity.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SchoolTypeAbstract extends TopiaEntityAbstract implements SchoolType {
    protected int code;
    protected String libelle;
    protected String libelle4;
    /**
     * Nullable, unlike the primitive code, which defaults to 0 when unset.
     */
    protected Integer thresholdNumberLevel2;

    private static final long serialVersionUID = 4064045000906334566L;

    static {
        // add various i18n keys
        I18n.n_("t3.common.schoolType", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.libelle4", new Object[0]);
        I18n.n_("t3.common.thresholdNumberLevel2", new Object[0]);
    }

    public int getCode() {
        // Value copied between the pre-read and post-read hooks and returned after both have run.
        fireOnPreRead(PROPERTY_CODE, code);
        int result = code;
        fireOnPostRead(PROPERTY_CODE, code);
        return result;
    }

    public void setCode(int code) {
        // Previous value kept so the write hooks can report old and new.
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    public String getLibelle() {
        fireOnPreRead(PROPERTY_LIBELLE, libelle);
        String result = libelle;
        fireOnPostRead(PROPERTY_LIBELLE, libelle);
        return result;
    }

    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite(PROPERTY_LIBELLE, oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite(PROPERTY_LIBELLE, oldValue, libelle);
    }

    public String getLibelle4() {
        fireOnPreRead(PROPERTY_LIBELLE4, libelle4);
        String result = libelle4;
        fireOnPostRead(PROPERTY_LIBELLE4, libelle4);
        return result;
    }

    public void setLibelle4(String libelle4) {
        String oldValue = this.libelle4;
        fireOnPreWrite(PROPERTY_LIBELLE4, oldValue, libelle4);
        this.libelle4 = libelle4;
        fireOnPostWrite(PROPERTY_LIBELLE4, oldValue, libelle4);
    }

    public Integer getThresholdNumberLevel2() {
        // The Integer is passed to the hooks and returned unchanged, so a null threshold comes
        // back as null.
        fireOnPreRead(PROPERTY_THRESHOLD_NUMBER_LEVEL2, thresholdNumberLevel2);
        Integer result = thresholdNumberLevel2;
        fireOnPostRead(PROPERTY_THRESHOLD_NUMBER_LEVEL2, thresholdNumberLevel2);
        return result;
    }

    public void setThresholdNumberLevel2(Integer thresholdNumberLevel2) {
        // Null is accepted here and reported to the hooks as the new value.
        Integer oldValue = this.thresholdNumberLevel2;
        fireOnPreWrite(PROPERTY_THRESHOLD_NUMBER_LEVEL2, oldValue, thresholdNumberLevel2);
        this.thresholdNumberLevel2 = thresholdNumberLevel2;
        fireOnPostWrite(PROPERTY_THRESHOLD_NUMBER_LEVEL2, oldValue, thresholdNumberLevel2);
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Visitor order: start, code, libelle, libelle4, thresholdNumberLevel2, end.
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, Integer.TYPE, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.visit(this, PROPERTY_LIBELLE4, String.class, libelle4);
        // Reported as Integer.class, not Integer.TYPE, matching the nullable boxed field; code
        // uses the primitive type.
        visitor.visit(this, PROPERTY_THRESHOLD_NUMBER_LEVEL2, Integer.class, thresholdNumberLevel2);
        visitor.end(this);
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp is never filled, so the method returns an empty list.
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
// no aggregate composition
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
// no composite composition
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            // Would skip null children, though the list is always empty here.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
