/*
 * Concrete UserT3Database entity that adds only a serialization version.
 */
package fr.caldalio.t3.entities.user;

/**
 * Bean implementation
 */
public class UserT3DatabaseImpl extends UserT3DatabaseAbstract {

    private static final long serialVersionUID = 7306306865434223157l;
}
