/*
 * An interface with no methods for the CM image data source service.
 */
package gov.va.med.imaging.cm.rest.interfaces;

public interface CMImageDataSourceServiceInterface {

}
