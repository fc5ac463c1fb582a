/*
 * Holds the persistent state of a country: an int code, a label and two ISO code strings. Every
 * getter and setter passes through the fireOn hooks of TopiaEntityAbstract around the field
 * access. accept gives all four properties to an EntityVisitor in a fixed order. getAggregate and
 * getComposite report no related entities. CountryImpl extends this class without adding anything.
 */
package fr.caldalio.t3.entities.reference;

import java.util.ArrayList;
import java.util.List;

import org.nuiton.i18n.I18n;
import org.nuiton.topia.TopiaException;
import org.nuiton.topia.persistence.EntityVisitor;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityAbstract;

/**
 * A country, flag or fleet of vessels.
 *
 * The properties of this bean are :
 * <ul><li>{@link #code}</li>
 * <li>{@link #libelle}</li>
 * <li>{@link #codeIso2}</li>
 * <li>{@link #codeIso3}</li></ul>
 */
public abstract class CountryAbstract extends TopiaEntityAbstract implements Country {

    /** Serial UID */
    private static final long serialVersionUID = 5704092307918063857L;

    static {
        // Runs once, at class load. It passes the entity key and one key per property to I18n.n_
        // and discards the results; the code key is the same string that the other reference
        // entities in this package use.
        I18n.n_("t3.common.country", new Object[0]);
        I18n.n_("t3.common.code", new Object[0]);
        I18n.n_("t3.common.libelle", new Object[0]);
        I18n.n_("t3.common.codeIso2", new Object[0]);
        I18n.n_("t3.common.codeIso3", new Object[0]);
    }

    /**
     * Primitive int, so an unset country reads 0 rather than null.
     */
    protected int code;

    protected String libelle;

    protected String codeIso2;

    protected String codeIso3;

    /**
     * Order is start, code, libelle, codeIso2, codeIso3, then end. Each visit carries the declared
     * type, so a null String still arrives typed as String.class.
     */
    @Override
    public void accept(EntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        visitor.visit(this, PROPERTY_CODE, int.class, code);
        visitor.visit(this, PROPERTY_LIBELLE, String.class, libelle);
        visitor.visit(this, PROPERTY_CODE_ISO2, String.class, codeIso2);
        visitor.visit(this, PROPERTY_CODE_ISO3, String.class, codeIso3);
        visitor.end(this);
    }

    /**
     * The old value is captured before either hook runs. Example: with code 0, setCode(250) passes
     * (0, 250) to fireOnPreWrite, assigns, then passes (0, 250) to fireOnPostWrite. If the
     * pre-write hook throws, code stays at 0.
     */
    @Override
    public void setCode(int code) {
        int oldValue = this.code;
        fireOnPreWrite(PROPERTY_CODE, oldValue, code);
        this.code = code;
        fireOnPostWrite(PROPERTY_CODE, oldValue, code);
    }

    /**
     * The value returned is the one read after fireOnPreRead returns. Both hooks receive the field
     * as it stands at their own call.
     */
    @Override
    public int getCode() {
        fireOnPreRead(PROPERTY_CODE, code);
        int result = this.code;
        fireOnPostRead(PROPERTY_CODE, code);
        return result;
    }

    /**
     * Stores the reference as given, null included; nothing checks the label's content or length.
     */
    @Override
    public void setLibelle(String libelle) {
        String oldValue = this.libelle;
        fireOnPreWrite(PROPERTY_LIBELLE, oldValue, libelle);
        this.libelle = libelle;
        fireOnPostWrite(PROPERTY_LIBELLE, oldValue, libelle);
    }

    @Override
    public String getLibelle() {
        fireOnPreRead(PROPERTY_LIBELLE, libelle);
        String result = this.libelle;
        fireOnPostRead(PROPERTY_LIBELLE, libelle);
        return result;
    }

    /**
     * Stores any string, null included; nothing here checks that it has two letters. The same
     * holds for setCodeIso3 and three letters.
     */
    @Override
    public void setCodeIso2(String codeIso2) {
        String oldValue = this.codeIso2;
        fireOnPreWrite(PROPERTY_CODE_ISO2, oldValue, codeIso2);
        this.codeIso2 = codeIso2;
        fireOnPostWrite(PROPERTY_CODE_ISO2, oldValue, codeIso2);
    }

    @Override
    public String getCodeIso2() {
        fireOnPreRead(PROPERTY_CODE_ISO2, codeIso2);
        String result = this.codeIso2;
        fireOnPostRead(PROPERTY_CODE_ISO2, codeIso2);
        return result;
    }

    @Override
    public void setCodeIso3(String codeIso3) {
        String oldValue = this.codeIso3;
        fireOnPreWrite(PROPERTY_CODE_ISO3, oldValue, codeIso3);
        this.codeIso3 = codeIso3;
        fireOnPostWrite(PROPERTY_CODE_ISO3, oldValue, codeIso3);
    }

    @Override
    public String getCodeIso3() {
        fireOnPreRead(PROPERTY_CODE_ISO3, codeIso3);
        String result = this.codeIso3;
        fireOnPostRead(PROPERTY_CODE_ISO3, codeIso3);
        return result;
    }

    /**
     * tmp is created empty and never filled, so the loop body does not run and each call returns a
     * fresh empty list.
     */
    @Override
    public List<TopiaEntity> getAggregate() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            result.add(entity);
            result.addAll(entity.getAggregate());
        }
        return result;
    }

    /**
     * Returns an empty list for the same reason as getAggregate. The null check would only skip
     * entries if tmp held any.
     */
    @Override
    public List<TopiaEntity> getComposite() throws TopiaException {
        List<TopiaEntity> tmp = new ArrayList<TopiaEntity>();
        List<TopiaEntity> result = new ArrayList<TopiaEntity>();
        for (TopiaEntity entity : tmp) {
            if (entity != null) {
                result.add(entity);
                result.addAll(entity.getComposite());
            }
        }
        return result;
    }

}
