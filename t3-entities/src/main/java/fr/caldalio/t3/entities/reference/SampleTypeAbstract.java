/*
 * Holds the persisted code and label of a sample-type reference entry. Field reads and writes pass
 * through the inherited pre and post hooks, keyed by the interface's property constants, so
 * listeners and the DAO's queries share the same names. accept reports both fields to a visitor,
 * and the aggregate and composite lookups yield nothing because no other entity is linked.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SampleTypeAbstract extends TopiaEntityAbstract implements SampleType {
    protected int code;
    protected String libelle;

    private static final long serialVersionUID = 3846413148779591218L;

    static {
        // add various i18n keys
        I18n.n_("t3.common.sampleType", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
    }

    public int getCode() {
        // The value is taken between the two read hooks; the constant keeps the hook name equal to
        // the name used in DAO queries.
        fireOnPreRead(PROPERTY_CODE, code);
        int result = code;
        fireOnPostRead(PROPERTY_CODE, code);
        return result;
    }

    public void setCode(int code) {
        // Keeping the old value lets both write hooks report the change from old to new.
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

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // Order seen by the visitor: start, code as primitive int, libelle as String, end.
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, Integer.TYPE, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.end(this);
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // tmp stays empty, so the result is an empty list.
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
        // Null children would be skipped, though none are ever present.
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
