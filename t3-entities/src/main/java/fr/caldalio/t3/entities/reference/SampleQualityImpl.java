/*
 * Concrete sample-quality entity built entirely on SampleQualityAbstract.
 */
package fr.caldalio.t3.entities.reference;

public class SampleQualityImpl extends SampleQualityAbstract {

    private static final long serialVersionUID = 7005128649701941814L;
}
