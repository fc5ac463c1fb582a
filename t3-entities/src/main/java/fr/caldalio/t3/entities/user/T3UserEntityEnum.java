/*
 * Lists the three user-model entity kinds, pairing each contract interface with its implementation
 * class for ToPIA, and reports that none of them uses natural ids or not-null checks. The
 * implementation name is cached when each constant is built and can be replaced through
 * setImplementationFQN. getImplementationClassesAsString joins the current names of all constants
 * in declaration order.
 */
package fr.caldalio.t3.entities.user;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityEnum;

/**
 * The entity kinds of the user model, stored in the internal database apart from the data model
 * of {@link fr.caldalio.t3.entities.T3EntityEnum}.
 */
public enum T3UserEntityEnum implements TopiaEntityEnum {

    UserDatabase(UserDatabase.class, UserDatabaseImpl.class),
    UserOutputDatabase(UserOutputDatabase.class, UserOutputDatabaseImpl.class),
    UserT3Database(UserT3Database.class, UserT3DatabaseImpl.class);

    protected final Class<? extends TopiaEntity> contract;

    protected final Class<? extends TopiaEntity> implementation;

    /**
     * Not final: the constructor sets it from the implementation class, but setImplementationFQN
     * may replace it, and getImplementationClassesAsString joins the replacement.
     */
    protected String implementationFQN;

    T3UserEntityEnum(Class<? extends TopiaEntity> contract, Class<? extends TopiaEntity> implementation) {
        this.contract = contract;
        this.implementation = implementation;
        this.implementationFQN = implementation.getName();
    }

    @Override
    public Class<? extends TopiaEntity> getContract() {
        return contract;
    }

    @Override
    public Class<? extends TopiaEntity> getImplementation() {
        return implementation;
    }

    @Override
    public String getImplementationFQN() {
        return implementationFQN;
    }

    @Override
    public void setImplementationFQN(String implementationFQN) {
        this.implementationFQN = implementationFQN;
    }

    @Override
    public String[] getNaturalIds() {
        // Empty, in keeping with isUseNaturalIds returning false; getNotNulls and isUseNotNulls
        // pair up the same way.
        return new String[0];
    }

    @Override
    public String[] getNotNulls() {
        return new String[0];
    }

    @Override
    public boolean isUseNaturalIds() {
        return false;
    }

    @Override
    public boolean isUseNotNulls() {
        return false;
    }

    @Override
    public boolean accept(Class<? extends TopiaEntity> klass) {
        // isAssignableFrom accepts the contract itself and any class that extends or implements
        // it, not only an exact match.
        return contract.isAssignableFrom(klass);
    }

    /**
     * @return the implementation classes of the user model, separated by commas, as the ToPIA
     *         property {@code topia.persistence.classes} of the internal database wants them
     */
    public static String getImplementationClassesAsString() {
        StringBuilder buffer = new StringBuilder();
        for (T3UserEntityEnum constant : values()) {
            // Each name is preceded by a comma, so three constants give ",A,B,C", and substring(1)
            // then drops the leading comma to leave "A,B,C".
            buffer.append(',').append(constant.getImplementationFQN());
        }
        return buffer.substring(1);
    }
}
