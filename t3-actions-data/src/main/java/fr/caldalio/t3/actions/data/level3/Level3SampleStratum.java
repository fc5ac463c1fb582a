/*
 * Holds the sample side of a level-3 stratum: the stratum's length-frequency rows, indexed after
 * loading by species and length class. init runs the base initialisation, then records for each
 * requested species the distinct length classes found in the frequency rows. getNumber sums the
 * fish number for one species and length class by scanning the same rows. newLoader picks the
 * Atlantic or Indian loader from the zone's ocean code. The catch stratum total weight is fixed at
 * construction and read by the loader's ratio check.
 */
package fr.caldalio.t3.actions.data.level3;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import fr.caldalio.t3.actions.data.AbstractSampleStratum;
import fr.caldalio.t3.actions.data.StratumConfiguration;
import fr.caldalio.t3.entities.data.SetSpeciesFrequency;
import fr.caldalio.t3.entities.reference.Species;
import fr.caldalio.t3.entities.reference.WeightCategoryTreatment;
import fr.caldalio.t3.services.T3ServiceContext;

import java.util.Collection;
import java.util.Set;

public class Level3SampleStratum extends AbstractSampleStratum<Level3Configuration, Level3SampleStratum> {
    
    /**
     * Species to its distinct length classes in the sample; null until init, and species with no
     * rows have no key.
     */
    protected Multimap<Species, Integer> lengthClassesBySpecy;
    
    /**
     * Given at construction and read by AbstractLevel3SampleStratumLoader as the numerator of its
     * weight ratio.
     */
    protected final float catchStratumTotalWeight;

    public Level3SampleStratum(StratumConfiguration<Level3Configuration> configuration, float catchStratumTotalWeight) {
        super(configuration);
        this.catchStratumTotalWeight = catchStratumTotalWeight;
       
    }
    
    public float getCatchStratumTotalWeight() {
        return catchStratumTotalWeight;
    }


    @Override
    protected AbstractLevel3SampleStratumLoader newLoader() {
        // Code 1 gives the Atlantic loader, 2 the Indian one; any other ocean code throws.
        int oceanCode = getConfiguration().getZone().getOcean().getCode();
        AbstractLevel3SampleStratumLoader result;
        switch (oceanCode) {
            case 1:
                result = new Level3SampleStratumLoaderAtlantic(this);
                break;
            case 2:
                result = new Level3SampleStratumLoaderIndian(this);
                break;
            default:
                throw new IllegalStateException("Not implemented for ocean with code " + oceanCode);
        }
        return result;
    }

    @Override
    public void init(T3ServiceContext serviceContext,
                     Collection<WeightCategoryTreatment> weightCategories,
                     Collection<Species> species) throws Exception {

        super.init(serviceContext, weightCategories, species);
        lengthClassesBySpecy = ArrayListMultimap.create();
        // Read after super.init, from the frequency rows held in the stratum's multimap.
        Collection<SetSpeciesFrequency> frequencies = getSetSpecieFrequencies().values();
        for (Species specie : species) {
            
            String specieId = specie.getTopiaId();
            // A set, so repeated lengths collapse; rows at lengths 40, 40 and 42 give {40, 42}.
            Set<Integer> lengthClasses = Sets.newHashSet();
            for (SetSpeciesFrequency frequency : frequencies) {
                if (specieId.equals(frequency.getSpecies().getTopiaId())) {
                    lengthClasses.add(frequency.getLfLengthClass());
                }
            }
            // Only species with at least one length class get a key, so lookups for the others
            // return an empty collection.
            if (!lengthClasses.isEmpty()) {
            lengthClassesBySpecy.putAll(specie, lengthClasses);
            }
        }
    }
    
    public Multimap<Species, Integer> getLenghtClassesBySpecy() {
        // The field, null before init, is passed to checkInitMethodInvoked before being returned.
        checkInitMethodInvoked(lengthClassesBySpecy);
        return lengthClassesBySpecy;
    }
    
    /**
     * Scans every frequency row on each call; e.g. two rows of 5 and 3 at the same species and
     * length give 8, and no match gives 0.
     */
    public int getNumber(Species species, int lengthClass) {
        String specieId = species.getTopiaId();
        int result = 0;
        for (SetSpeciesFrequency setSpeciesFrequency : getSetSpecieFrequencies().values()) {
            if (specieId.equals(setSpeciesFrequency.getSpecies().getTopiaId()) &&
                lengthClass == setSpeciesFrequency.getLfLengthClass()) {
                result += setSpeciesFrequency.getNumber();
            }
        }
        return result;
    }
}
