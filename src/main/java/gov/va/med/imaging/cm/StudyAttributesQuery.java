/*
 * Parameter object for a study attribute lookup: a device id, five flags choosing which levels of
 * data to load, and arrays of study instance UIDs and study device ids. Values are fixed at
 * construction, and only getters follow.
 */
package gov.va.med.imaging.cm;

public class StudyAttributesQuery {
    private String aDeviceID = null;
    private boolean loadEquipment = false;
    private boolean loadInstance = false;
    private boolean loadSeriesBase = false;
    private boolean loadSeriesSummary = false;
    private boolean loadStudySummary = false;
    private String[] studyInstanceUIDs = null;
    private String[] studyDeviceIDs = null;

    /**
     * Every load flag reads false and the device id and both arrays read null.
     */
    public StudyAttributesQuery() {}

    public StudyAttributesQuery(String aDeviceID, boolean loadEquipment, boolean loadInstance, boolean loadSeriesBase, boolean loadSeriesSummary, boolean loadStudySummary, String[] studyInstanceUIDs, String[] studyDeviceIDs) {
        this.aDeviceID = aDeviceID;
        this.loadEquipment = loadEquipment;
        this.loadInstance = loadInstance;
        this.loadSeriesBase = loadSeriesBase;
        this.loadSeriesSummary = loadSeriesSummary;
        this.loadStudySummary = loadStudySummary;
        // The arrays are stored and later returned by reference, so changes the caller makes to
        // them after construction are visible through the getters.
        this.studyInstanceUIDs = studyInstanceUIDs;
        this.studyDeviceIDs = studyDeviceIDs;
    }

    public boolean isLoadEquipment() {
        return loadEquipment;
    }

    public boolean isLoadInstance() {
        return loadInstance;
    }

    public boolean isLoadSeriesBase() {
        return loadSeriesBase;
    }

    public boolean isLoadSeriesSummary() {
        return loadSeriesSummary;
    }

    public boolean isLoadStudySummary() {
        return loadStudySummary;
    }

    public String[] getStudyInstanceUIDs() {
        return studyInstanceUIDs;
    }

    public String[] getStudyDeviceIDs() {
        return studyDeviceIDs;
    }

    public String getADeviceID() {
        return aDeviceID;
    }    
}
