/*
 * Serializable personnel entry with a numeric id, an action and a status, set only through the
 * constructor since there are no setters.
 */
package gov.va.med.imaging.cm.rest.type;

import java.io.Serializable;

public class PersonnelType implements Serializable {

	private static final long serialVersionUID = -7142610184966153764L;
	
	/**
	 * A boxed Double, so an absent id stays null and toString prints it as null.
	 */
	private Double id;
	private String action;
	private String status;

	
	public PersonnelType() {}
	
	public PersonnelType(Double id, String action, String status) {
		super();
		this.id = id;
		this.action = action;
		this.status = status;
	}

	/**
	 * @return the id
	 */
	public Double getId() {
		return id;
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	public String toString()
	{
		return "PersonnelType{"
				+ "id= [" + this.id + "], "
				+ "action= [" + this.action + "], "
				+ "status= [" + this.status + "]"
				+ "}";
	}
}
