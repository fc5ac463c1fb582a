/*
 * Defines the persisted state of a sample-quality reference entry: an integer code and a text
 * label. Each getter and setter wraps its field access in the pre and post read or write hooks
 * inherited from TopiaEntityAbstract, so every access goes through the same event path. accept
 * walks both fields for a visitor, and the aggregate and composite lookups return empty lists
 * because the entity holds no links to other entities.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

public abstract class SampleQualityAbstract extends TopiaEntityAbstract implements SampleQuality {
    protected int code;
    protected String libelle;

    private static final long serialVersionUID = 7292792554057184565L;

    static {
        // add various i18n keys
        I18n.n_("t3.common.sampleQuality", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
    }

    public int getCode() {
        // The field is copied into result between the pre-read and post-read hooks, so the
        // returned value is the one read before the post-read hook runs.
        fireOnPreRead("code", code);
        int result = code;
        fireOnPostRead("code", code);
        return result;
    }

    public void setCode(int code) {
        // The old value is captured before assignment so both the pre-write and post-write hooks
        // receive the previous and the new value.
        int oldValue = this.code;
        fireOnPreWrite("code", oldValue, code);
        this.code = code;
        fireOnPostWrite("code", oldValue, code);
    }

    public String getLibelle() {
        fireOnPreRead("libelle", libelle);
        String result = libelle;
        fireOnPostRead("libelle", libelle);
        return result;
    }

    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite("libelle", oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite("libelle", oldValue, libelle);
    }

    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        // The visitor sees start, then one visit per field in declaration order, then end; code is
        // reported with the primitive type Integer.TYPE.
        visitor.start(this);
        visitor.visit(this, "code", Integer.TYPE, code);
        visitor.visit(this, "libelle", String.class, libelle);
        visitor.end(this);
    }

    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        // Nothing is ever added to tmp, so the loop below does not run and an empty list is
        // returned.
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
            // Null entries would be skipped rather than recursed into, though tmp is empty here.
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
