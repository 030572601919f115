/*
 * Holds the settings needed to call an HL7 v3 identity web service: a root and a sender id, the
 * endpoint's protocol, host, port and path, keystore and truststore locations with encrypted
 * passwords, and a PRPA_IN201309UV02 request kept as XML text. The create methods and the public
 * constructor fill gaps with the static defaults; the default request is built once by
 * getCorrespondingIdsDefault and turned into XML through MVIjaxbContext. get1309Request parses
 * that XML back into an object on first use and keeps it per instance, and
 * setCorrespondingIDsRequest clears that copy. Statics and the transient cache are not part of the
 * serialized state, so a deserialized instance parses its XML again on the first get1309Request.
 */
package gov.va.med.imaging.cm.configuration;

import gov.va.med.imaging.configuration.EncryptedConfigurationPropertyAttributeString;
import gov.va.med.imaging.mvi.proxy.MVIjaxbContext;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hl7.v3.ActClassControlAct;
import org.hl7.v3.COCTMT090100UV01AssignedPerson;
import org.hl7.v3.COCTMT090100UV01Person;
import org.hl7.v3.CS;
import org.hl7.v3.CommunicationFunctionType;
import org.hl7.v3.EN;
import org.hl7.v3.EntityClassDevice;
import org.hl7.v3.II;
import org.hl7.v3.MCCIMT000100UV01Device;
import org.hl7.v3.MCCIMT000100UV01Receiver;
import org.hl7.v3.MCCIMT000100UV01Sender;
import org.hl7.v3.ObjectFactory;
import org.hl7.v3.PRPAIN201309UV02;
import org.hl7.v3.PRPAIN201309UV02QUQIMT021001UV01ControlActProcess;
import org.hl7.v3.PRPAMT201307UV02ParameterList;
import org.hl7.v3.PRPAMT201307UV02PatientIdentifier;
import org.hl7.v3.PRPAMT201307UV02QueryByParameter;
import org.hl7.v3.QUQIMT021001UV01DataEnterer;
import org.hl7.v3.TS;
import org.hl7.v3.XActMoodIntentEvent;

/**
 * This is a configuration bean for the configuration properties required for
 * MVI Configuration.
 */
public class MVIConfiguration
implements Serializable
{
	private static final transient long serialVersionUID = -7814887887785999850L;
	
	/**
	 * Class-wide store for the request built by getCorrespondingIdsDefault; it stays null until a
	 * build finishes, and after that every caller and instance is handed this same object.
	 */
	private static transient PRPAIN201309UV02 defaultGetCorrespondingIDsRequest = null;
	/**
	 * Cache for get1309Request: this instance's XML, parsed once until the XML is set again.
	 */
	private transient PRPAIN201309UV02 pRPAIN201309UV02Request = null;
	
	// default MVI configuration
	private static final transient String defaultRoot = "2.16.840.1.113883.4.349";
	private static final transient String defaultSenderId = "200CVIX";
	private static final transient String defaultTargetEndPointHttpProtocol = "https";
	private static final transient String defaultTargetEndPointHost = "mvi-dev.example";
	private static final transient String defaultTargetEndPointPort = "8110";
	private static final transient String defaultTargetEndPointPath = "psim_webservice/IdMWebService";
	private static final transient String defaultKeystoreUrl = "file:///c:/vixconfig/cciakeystore.jks";
	/**
	 * With a null default, create leaves keystorePwd null when the caller passes null; the
	 * truststore password default below behaves the same way.
	 */
	private static final transient EncryptedConfigurationPropertyAttributeString defaultKeystorePwd = null;
	private static final transient String defaultTruststoreUrl = "file:///c:/vixconfig/cciatruststore.jks";
	private static final transient EncryptedConfigurationPropertyAttributeString defaultTruststorePwd = null;
	
	// private var
	private static transient Logger logger = LogManager.getLogger(MVIConfiguration.class); 
	private String root;
	/**
	 * XML text of the request; it is the value that is stored and serialized, while the parsed
	 * form lives only in the transient cache.
	 */
	private String correspondingIDsRequest;
	private String senderId;
	private String targetEndPointHttpProtocol;
	private String targetEndPointHost;
	private String targetEndPointPort;
	private String targetEndPointPath;
	private String keystoreUrl;
	private EncryptedConfigurationPropertyAttributeString keystorePwd;
	private String truststoreUrl;
	private EncryptedConfigurationPropertyAttributeString truststorePwd;
	
	/**
	 * Creates a configuration populated entirely with the default values.
	 */
	public static MVIConfiguration create()
	{
		// The default request object is turned into XML text here because instances store the
		// request as a string.
		String defaultGetCorrespondingIDsRequest = MVIjaxbContext.getHandle().to1309XmlString( getCorrespondingIdsDefault() );
		return new MVIConfiguration(
				defaultRoot,
				defaultSenderId,
				defaultGetCorrespondingIDsRequest,
				defaultTargetEndPointHttpProtocol,
				defaultTargetEndPointHost,
				defaultTargetEndPointPort,
				defaultTargetEndPointPath, 
				defaultKeystoreUrl,
				defaultKeystorePwd,
				defaultTruststoreUrl,
				defaultTruststorePwd);
	}
	
	/**
	 * Creates a configuration from the given values; any null value is
	 * replaced by its default.
	 */
	public static MVIConfiguration create(String root, 
			String senderId,
			String correspondingIDsRequest, 
			String targetEndPointHttpProtocol,
			String targetEndPointHost,
			String targetEndPointPort,
			String targetEndPointPath,
			String keystoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePwd,
			String truststoreUrl,
			EncryptedConfigurationPropertyAttributeString truststorePwd)
	{
		
		// Each argument is checked on its own, and only null triggers a default; an empty string
		// is kept. Example: create(null, "X", null, ...) gives the default root, senderId "X" and
		// the default request XML.
		if (keystoreUrl == null)
		{
			keystoreUrl=defaultKeystoreUrl;
		}
	
		if (keystorePwd == null)
		{
			keystorePwd = defaultKeystorePwd;
		}
		
		if (truststoreUrl == null)
		{
			truststoreUrl=defaultTruststoreUrl;
		}
		
		if (truststorePwd == null)
		{
			truststorePwd = defaultTruststorePwd;
		}
		
		if (targetEndPointHttpProtocol == null)
		{
			targetEndPointHttpProtocol = defaultTargetEndPointHttpProtocol;
		}
		
		if (targetEndPointHost == null)
		{
			targetEndPointHost = defaultTargetEndPointHost;
		}
		
		if (targetEndPointPort == null)
		{
			targetEndPointPort = defaultTargetEndPointPort;
		}
		
		if (targetEndPointPath == null)
		{
			targetEndPointPath = defaultTargetEndPointPath;
		}
		
		if (root == null)
		{
			root = defaultRoot;
		}
		
		if (senderId == null)
		{
			senderId = defaultSenderId;
		}
		
		// The default XML is built only when no request was given, which saves a serialization
		// when the caller supplies one.
		if (correspondingIDsRequest == null)
		{
			correspondingIDsRequest =  MVIjaxbContext.getHandle().to1309XmlString( getCorrespondingIdsDefault() );
		}
		
		return new MVIConfiguration(
					root,
		    		senderId,
		    		correspondingIDsRequest,
		    		targetEndPointHttpProtocol,
		    		targetEndPointHost,
		    		targetEndPointPort,
		    		targetEndPointPath,
		    		keystoreUrl,
		    		keystorePwd,
		    		truststoreUrl,
		    		truststorePwd);
	}
	
	/**
	 * Unlike create(), this constructor does not touch the keystore and truststore URLs or
	 * passwords, so they stay null until their setters are called.
	 */
	public MVIConfiguration()
	{
		root = defaultRoot;
		senderId = defaultSenderId;
		correspondingIDsRequest = MVIjaxbContext.getHandle().to1309XmlString( getCorrespondingIdsDefault() );
		targetEndPointHttpProtocol = defaultTargetEndPointHttpProtocol;
		targetEndPointHost = defaultTargetEndPointHost;
		targetEndPointPort = defaultTargetEndPointPort;
		targetEndPointPath = defaultTargetEndPointPath;
	}
	
	/**
	 * Both create methods reach this constructor with already resolved values; it stores them
	 * exactly as given, with no checks.
	 */
	private MVIConfiguration( String root, 
			String senderId, 
			String correspondingIDsRequest,
			String targetEndPointHttpProtocol,
			String targetEndPointHost,
			String targetEndPointPort,
			String targetEndPointPath,
			String keystoreUrl,
			EncryptedConfigurationPropertyAttributeString keystorePwd,
			String truststoreUrl,
			EncryptedConfigurationPropertyAttributeString truststorePwd)
	{
		super();
		this.root = root;
		this.senderId = senderId;
		
		this.correspondingIDsRequest = correspondingIDsRequest;
		this.targetEndPointHttpProtocol = targetEndPointHttpProtocol;
		this.targetEndPointHost = targetEndPointHost;
		this.targetEndPointPort = targetEndPointPort;
		this.targetEndPointPath = targetEndPointPath;
		// These setters only assign the field, so using them here has the same effect as the
		// direct assignments above.
		this.setKeystoreUrl(keystoreUrl);
		this.setKeystorePwd(keystorePwd);
		this.setTruststoreUrl(truststoreUrl);
		this.setTruststorePwd(truststorePwd);
	}
	
	/**
	 * @return the correspondingIDsRequest
	 */
	public String getCorrespondingIDsRequest() {
		return correspondingIDsRequest;
	}

	/**
	 * @param correspondingIDsRequest the correspondingIDsRequest to set
	 */
	public void setCorrespondingIDsRequest(String correspondingIDsRequest) {
		// The next get1309Request parses the new XML.
		this.correspondingIDsRequest = correspondingIDsRequest;
		// Without this reset, get1309Request would keep returning the object parsed from the old
		// XML.
		this.pRPAIN201309UV02Request = null;
	}
	
	/**
	 * Returns the request parsed from the XML, cached after the first call.
	 */
	public PRPAIN201309UV02 get1309Request()
	{
		
		
		// The parse runs only while this instance's cache is empty.
		if (pRPAIN201309UV02Request == null)
		{
			
			// If to1309Jaxb returns null, the cache stays empty and the next call tries the parse
			// again.
			pRPAIN201309UV02Request = MVIjaxbContext.getHandle().to1309Jaxb(correspondingIDsRequest);
			
		}
		// Each call returns the same object until the XML is replaced, so a change a caller makes
		// to it is seen by every later caller of this instance.
		return pRPAIN201309UV02Request;
	}
	
	/**
	 * Builds (once) and returns the default get-corresponding-IDs request.
	 */
	public static PRPAIN201309UV02 getCorrespondingIdsDefault()
	{
		PRPAIN201309UV02 req = null;
		
		// Once a build has succeeded, the stored object is returned without being rebuilt.
		if(defaultGetCorrespondingIDsRequest != null)
		{
			req = defaultGetCorrespondingIDsRequest;
		}
		else
		{			
	
			// The factory is needed to wrap queryByParameter and the assigned person in
			// JAXBElement values further down.
			ObjectFactory objectFactory = new ObjectFactory();
			
			// Any exception during the build is caught below; the method then returns null and
			// leaves the static store null, so the next call builds again.
			try{
				
				PRPAIN201309UV02 inboundXML = new PRPAIN201309UV02();
									
				II id = new II(); 
				id.setRoot("2.16.840.1.113883.4.349");
				id.setExtension("MCID-12345");
				inboundXML.setId(id);
				
				// The creation time is a fixed literal in the template, not the current time.
				TS creationTime = new TS(); 
				creationTime.setValue("20070810140900"); 
				inboundXML.setCreationTime(creationTime);
				
				II interactionId = new II();
				interactionId.setRoot("2.16.840.1.113883.1.6");
				inboundXML.setInteractionId(interactionId);
				
				CS processingCode = new CS();
				processingCode.setCode("T");
				inboundXML.setProcessingCode(processingCode);
				
				CS processingModeCode= new CS();
				processingModeCode.setCode("T");
				inboundXML.setProcessingModeCode(processingModeCode);		
				
				CS acceptAckCode = new CS();
				acceptAckCode.setCode("AL");
				inboundXML.setAcceptAckCode(acceptAckCode);
				
				
				// The receiver device has an id with a root only; receivers go into a list, and
				// this template adds one.
				MCCIMT000100UV01Receiver rcv = new MCCIMT000100UV01Receiver();	
				MCCIMT000100UV01Device rcvDevice = new MCCIMT000100UV01Device();
				II rcvDevId = new II();
				rcvDevId.setRoot("2.16.840.1.113883.4.349");
				rcvDevice.setClassCode(EntityClassDevice.DEV);
				rcvDevice.setDeterminerCode("INSTANCE");
				rcvDevice.getId().add(rcvDevId);
								
				rcv.setTypeCode(CommunicationFunctionType.RCV);
				rcv.setDevice(rcvDevice);			
				inboundXML.getReceiver().add(rcv);
				
				
				
				
				
				// The sender is a single value set directly, unlike the receiver list, and its
				// device id carries both a root and an extension.
				MCCIMT000100UV01Sender snd = new MCCIMT000100UV01Sender();	
				MCCIMT000100UV01Device sndDevice = new MCCIMT000100UV01Device();
				II sndDevId = new II();
				sndDevId.setRoot("1.2.840.114350.1.13.99997.2.7788");
				sndDevId.setExtension("200ESR");
				sndDevice.setClassCode(EntityClassDevice.DEV);
				sndDevice.setDeterminerCode("INSTANCE");
				sndDevice.getId().add(sndDevId);
								
				snd.setDevice(sndDevice);		
				snd.setTypeCode(CommunicationFunctionType.SND);
				
				inboundXML.setSender(snd);
				
				
				
				
				// The control act process carries the trigger code, the query and the data
				// enterer.
				PRPAIN201309UV02QUQIMT021001UV01ControlActProcess controlActProcess = new PRPAIN201309UV02QUQIMT021001UV01ControlActProcess();							
				
				CS code = new CS();
				PRPAMT201307UV02QueryByParameter queryByParameter = new PRPAMT201307UV02QueryByParameter();				
				II queryId = new II();
				CS queryByParamStatusCode = new CS();
				CS queryByParamResponsePriorityCode = new CS();
				PRPAMT201307UV02ParameterList parameterList = new PRPAMT201307UV02ParameterList();
				PRPAMT201307UV02PatientIdentifier patientIdentifier = new PRPAMT201307UV02PatientIdentifier();
				II patientIdValue = new II();
				
				
				code.setCode("PRPA_TE201309UV02");
				code.setCodeSystem("2.16.840.1.113883.1.6");				
				
				queryId.setRoot("1.2.840.114350.1.13.99999.4567.34");
				queryId.setExtension("33452");
								
				queryByParamStatusCode.setCode("new");
				queryByParamResponsePriorityCode.setCode("I");
				
				// The patient identifier in the default template is a fixed literal; parameterList
				// holds it as its only patient identifier.
				patientIdValue.setRoot("2.16.840.1.113883.4.349");
				patientIdValue.setExtension("1001179876V510099^NI^200M^USVHA");
				patientIdentifier.getValue().add(patientIdValue);
				patientIdentifier.setSemanticsText("Patient.Id");
				parameterList.getPatientIdentifier().add(patientIdentifier);
				
				queryByParameter.setStatusCode(queryByParamStatusCode);
				queryByParameter.setQueryId(queryId);
				queryByParameter.setResponsePriorityCode(queryByParamResponsePriorityCode);
				queryByParameter.setParameterList(parameterList);				

				controlActProcess.setClassCode(ActClassControlAct.CACT);
				controlActProcess.setMoodCode(XActMoodIntentEvent.EVN);	
				controlActProcess.setCode(code);
				// The control act's queryByParameter field holds a JAXBElement, so the plain
				// object is wrapped by the factory, which supplies the element name.
				JAXBElement<PRPAMT201307UV02QueryByParameter> queryByParameterElement = objectFactory.createPRPAIN201309UV02QUQIMT021001UV01ControlActProcessQueryByParameter(queryByParameter);
				controlActProcess.setQueryByParameter(queryByParameterElement);		
				
				
				
				
				
				
				
				// The data enterer names an assigned person with its own id and a person name.
				QUQIMT021001UV01DataEnterer dataEnterer = new QUQIMT021001UV01DataEnterer();
				dataEnterer.getTypeCode().add("ENT");
				dataEnterer.setContextControlCode("AP");
				
				COCTMT090100UV01AssignedPerson assignedPerson = new COCTMT090100UV01AssignedPerson();
				assignedPerson.setClassCode("ASSIGNED");
				II assignPersonId = new II();
				assignPersonId.setRoot("2.16.840.1.113883.777.999");
				assignPersonId.setExtension("CCIA");
				assignedPerson.getId().add(assignPersonId);
				
				COCTMT090100UV01Person assignedPerson1 = new COCTMT090100UV01Person();
				EN assignedPersonName = new EN();
				assignedPersonName.getContent().add("CCIA Service");
				assignedPerson1.getName().add(assignedPersonName);
				assignedPerson1.getClassCode().add("PSN");
				assignedPerson1.setDeterminerCode("INSTANCE");
				// Wrapped through the factory for the same reason as queryByParameter, since
				// setAssignedPerson takes a JAXBElement.
				JAXBElement<COCTMT090100UV01Person> assignedPerson1Element = objectFactory.createCOCTMT090100UV01AssignedPersonAssignedPerson(assignedPerson1);
				assignedPerson.setAssignedPerson(assignedPerson1Element);
				
				dataEnterer.setAssignedPerson(assignedPerson);
				controlActProcess.getDataEnterer().add(dataEnterer);		
				
				inboundXML.setControlActProcess(controlActProcess);
				
				req = inboundXML;
				// The object is stored only after every part has been set, so an exception part
				// way through never leaves a half-built request in the store.
				defaultGetCorrespondingIDsRequest = req;
			}
			catch(Exception ex)
			{
				// Only the exception message is logged, and that message may be null.
				logger.error(ex.getMessage());
			}
		}
		// This is null when the build threw an exception.
		return req;
	}

	/**
	 * @return the root
	 */
	public String getRoot() {
		return root;
	}

	/**
	 * @param root the root to set
	 */
	public void setRoot(String root) {
		// Changing root does not alter the stored request XML or its parsed cache.
		this.root = root;
	}

	/**
	 * @return the senderId
	 */
	public String getSenderId() {
		return senderId;
	}

	/**
	 * @param senderId the senderId to set
	 */
	public void setSenderId(String senderId) {
		// Like setRoot, this leaves the request XML and its cache unchanged.
		this.senderId = senderId;
	}

	/**
	 * @return the targetEndPointHttpProtocol
	 */
	public String getTargetEndPointHttpProtocol() {
		return targetEndPointHttpProtocol;
	}

	/**
	 * @param targetEndPointHttpProtocol the targetEndPointHttpProtocol to set
	 */
	public void setTargetEndPointHttpProtocol(String targetEndPointHttpProtocol) {
		this.targetEndPointHttpProtocol = targetEndPointHttpProtocol;
	}

	/**
	 * @return the targetEndPointHost
	 */
	public String getTargetEndPointHost() {
		return targetEndPointHost;
	}

	/**
	 * @param targetEndPointHost the targetEndPointHost to set
	 */
	public void setTargetEndPointHost(String targetEndPointHost) {
		this.targetEndPointHost = targetEndPointHost;
	}

	/**
	 * @return the targetEndPointPort
	 */
	public String getTargetEndPointPort() {
		return targetEndPointPort;
	}

	/**
	 * @param targetEndPointPort the targetEndPointPort to set
	 */
	public void setTargetEndPointPort(String targetEndPointPort) {
		// The port is kept as text and is not checked here to be numeric.
		this.targetEndPointPort = targetEndPointPort;
	}

	/**
	 * @return the targetEndPointPath
	 */
	public String getTargetEndPointPath() {
		return targetEndPointPath;
	}

	/**
	 * @param targetEndPointPath the targetEndPointPath to set
	 */
	public void setTargetEndPointPath(String targetEndPointPath) {
		this.targetEndPointPath = targetEndPointPath;
	}

	/**
	 * @return the keystoreUrl
	 */
	public String getKeystoreUrl() {
		return keystoreUrl;
	}

	/**
	 * @param keystoreUrl the keystoreUrl to set
	 */
	public void setKeystoreUrl(String keystoreUrl) {
		// Unlike create, the setters substitute no default, so passing null stores null.
		this.keystoreUrl = keystoreUrl;
	}

	/**
	 * @return the keystorePwd
	 */
	public EncryptedConfigurationPropertyAttributeString getKeystorePwd() {
		return keystorePwd;
	}

	/**
	 * @param keystorePwd the keystorePwd to set
	 */
	public void setKeystorePwd(EncryptedConfigurationPropertyAttributeString keystorePwd) {
		// The wrapper object is stored by reference.
		this.keystorePwd = keystorePwd;
	}

	/**
	 * @return the truststoreUrl
	 */
	public String getTruststoreUrl() {
		return truststoreUrl;
	}

	/**
	 * @param truststoreUrl the truststoreUrl to set
	 */
	public void setTruststoreUrl(String truststoreUrl) {
		this.truststoreUrl = truststoreUrl;
	}

	/**
	 * @return the truststorePwd
	 */
	public EncryptedConfigurationPropertyAttributeString getTruststorePwd() {
		return truststorePwd;
	}

	/**
	 * @param truststorePwd the truststorePwd to set
	 */
	public void setTruststorePwd(EncryptedConfigurationPropertyAttributeString truststorePwd) {
		// Stored as given; a null clears the truststore password.
		this.truststorePwd = truststorePwd;
	}
}
