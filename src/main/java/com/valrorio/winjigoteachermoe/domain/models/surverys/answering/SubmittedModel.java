/*
 * Pairs two boxed flags, whether an item is mandatory and whether it is submitted. It has no JSON
 * annotations. With the no-argument constructor both flags start null, so unboxing them before
 * they are set throws.
 */
package com.valrorio.winjigoteachermoe.domain.models.surverys.answering;

public class SubmittedModel {
	Boolean isMandatory;
	Boolean isSubmitted;

	public Boolean getMandatory() {
		return isMandatory;
	}

	public void setMandatory(Boolean mandatory) {
		isMandatory = mandatory;
	}

	public Boolean getSubmitted() {
		return isSubmitted;
	}

	public void setSubmitted(Boolean submitted) {
		isSubmitted = submitted;
	}

	public SubmittedModel() {
	}

	public SubmittedModel(Boolean isMandatory, Boolean isSubmitted) {
		this.isMandatory = isMandatory;
		this.isSubmitted = isSubmitted;
	}
}
