/*
 * Holds one security entry of an order status statement: flat scalar fields, dates and amounts,
 * two nested additional-info objects and several lists, all reachable either as public fields or
 * through the matching getters and setters. Jackson can populate it from JSON and skips properties
 * it does not know. The constructor sets the inherited className field to a fixed string. toString
 * renders the scalar and nested fields, but none of the lists and neither long field, in a fixed
 * order that differs from declaration order. Each field it renders is skipped when null, and
 * String fields are also skipped when empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * Unknown JSON properties are dropped during deserialization instead of raising an error, so extra
 * fields in the input do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityStatementDto extends DtoBase
{
	/**
	 * The lists start out empty rather than null, so callers can add to them right away; a setter
	 * can still replace one with null.
	 */
	public List<String> securityDesignations = new ArrayList<String>();
	public List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers = new ArrayList<OrderStatusInternQualifiedDateDto>();
	public List<OrderStatusInternQualifiedCourseDto> coursesOffers = new ArrayList<OrderStatusInternQualifiedCourseDto>();
	public List<OrderStatusInternQualifiedNumberDto> numericIdentifiers = new ArrayList<OrderStatusInternQualifiedNumberDto>();
	/**
	 * Rendered near the end of toString, after nominalValueCurrency, by calling the nested
	 * object's own toString.
	 */
	public DepotEntryAdditionalInfoDto additionInfosProperties = null;
	/**
	 * A list of strings, like securityDesignations; toString does not render it.
	 */
	public List<String> numberOfCertificates = new ArrayList<String>();
	/**
	 * The date and amount fields stay null until set; toString checks each one for null and does
	 * nothing else to validate it.
	 */
	public DateTimeDto   creationDateTime      = null;
	public DateTimeDto   tradeDate             = null;
	public DateTimeDto   billingDate           = null;
	public AmountDto     finaleCourse          = null;
	public AmountDto     billingAmount         = null;
	/**
	 * Rendered by calling its own toString, directly after paymentBankCodeNumber and before
	 * quantityAmount.
	 */
	public DepotEntryAdditionalInfoDto  additionalInformationParties = null;
	public AmountDto     quantityAmount        = null;
	/**
	 * A primitive that defaults to 0 and is left out of toString, so its value never shows in the
	 * text form.
	 */
	public long securityReferenceKind;
	/**
	 * toString renders every String field from here down to referenceOfSender, but only when it is
	 * non-null and non-empty, and in toString's own order, not this one.
	 */
	public String securityDescription;
	public String securityCode;
	public String depotAccountNumber;
	public String bankCodeNumber;
	public String paymentDepotAccountNumber;
	public String paymentBankCodeNumber;
	public String nominalValueCurrency;
	public String executiveInstitute;
	public String burseIdentificationCode;
	public String termsOfTransaction;
	public String methodOfInterestRate;
	public String priceQualifier;
	public String typeOfSecurities;
	public String tradingPlace;
	public String frequencyOfPayment;
	public String benefitsOfIncome;
	public String statusOfPayment;
	public String restrictions;
	public String referenceOfSender;
	/**
	 * Defaults to 0 and, like securityReferenceKind, is not part of toString.
	 */
	public long numberOfAccumulatedDays;

	//------------------------------------------------------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------------------------------------------------------
	public OrderStatusSecurityStatementDto()
	{
		// Builds a fixed 31-character value one char at a time. Each entry is derived by XOR from
		// an entry assigned on an earlier line, so these lines cannot be reordered without
		// changing the result.
		final char[] tempValues = new char[31];
		tempValues[3] = (char)(0xfffffb82 ^ 0xfffffbe7);
		tempValues[6] = (char)(tempValues[3] ^ 0x11);
		tempValues[12] = (char)(tempValues[6] ^ 0x11);
		tempValues[0] = (char)(tempValues[12] ^ 0x2a);
		tempValues[21] = (char)(tempValues[3] ^ 0x04);
		tempValues[28] = (char)(tempValues[0] ^ 0x0b);
		tempValues[17] = (char)(tempValues[6] ^ 0x00);
		tempValues[1] = (char)(tempValues[3] ^ 0x17);
		tempValues[14] = (char)(tempValues[3] ^ 0x10);
		tempValues[19] = (char)(tempValues[1] ^ 0x21);
		tempValues[22] = (char)(tempValues[6] ^ 0x00);
		tempValues[7] = (char)(tempValues[0] ^ 0x2e);
		tempValues[30] = (char)(tempValues[1] ^ 0x1d);
		tempValues[11] = (char)(tempValues[6] ^ 0x27);
		tempValues[8] = (char)(tempValues[3] ^ 0x11);
		tempValues[15] = (char)(tempValues[12] ^ 0x17);
		tempValues[20] = (char)(tempValues[21] ^ 0x15);
		tempValues[10] = (char)(tempValues[3] ^ 0x16);
		tempValues[5] = (char)(tempValues[12] ^ 0x36);
		tempValues[18] = (char)(tempValues[21] ^ 0x18);
		tempValues[25] = (char)(tempValues[20] ^ 0x11);
		tempValues[23] = (char)(tempValues[25] ^ 0x00);
		tempValues[13] = (char)(tempValues[8] ^ 0x17);
		tempValues[26] = (char)(tempValues[13] ^ 0x0d);
		tempValues[4] = (char)(tempValues[30] ^ 0x1d);
		tempValues[2] = (char)(tempValues[30] ^ 0x0b);
		tempValues[24] = (char)(tempValues[25] ^ 0x08);
		tempValues[9] = (char)(tempValues[26] ^ 0x1b);
		tempValues[29] = (char)(tempValues[12] ^ 0x11);
		tempValues[16] = (char)(tempValues[25] ^ 0x0c);
		tempValues[27] = (char)(tempValues[11] ^ 0x27);
		// className is inherited from DtoBase. Interning makes every instance share a single
		// String object for this value.
		className = new String(tempValues).intern();
	}
	//------------------------------------------------------------------------------------------------------------------
	// toString
	//------------------------------------------------------------------------------------------------------------------
	@Override
	public String toString()
	{
		// Accumulates the text form. With no field set, no branch runs and the zero-length initial
		// value is returned unchanged.
		String temp = ""; //$NON-NLS-1$
		// A three-character separator, rebuilt on each call. All three characters take the value
		// of the last one because they are XORed with zero.
		final char	compiledSequence1[] = new char[3];
		compiledSequence1[2] = 0x69a5 ^ 0x6985;
		compiledSequence1[0] = (char)(compiledSequence1[2] ^ 0x00);
		compiledSequence1[1] = (char)(compiledSequence1[2] ^ 0x00);
		final String compiledString1 = new String(compiledSequence1).intern();
		// Each branch follows the same pattern: it seeds a builder from the text so far, appends
		// the field through a type-specific StringHelper method, then passes the result and the
		// separator to concatPair. The order of the branches is the order of the output. With only
		// tradingPlace and securityCode set, just those two branches run, tradingPlace first.
		if (referenceOfSender != null && referenceOfSender.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(referenceOfSender, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		// Date fields get only a null check, because there is no length to test, and they are
		// written with appendDateTime.
		if (creationDateTime != null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendDateTime(creationDateTime, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if(tradeDate!=null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendDateTime(tradeDate, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if(billingDate!=null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendDateTime(billingDate, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		// Amount fields are null-checked and written with appendAmount.
		if(finaleCourse!=null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendAmount(finaleCourse, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (tradingPlace != null && tradingPlace.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(tradingPlace, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (burseIdentificationCode != null && burseIdentificationCode.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(burseIdentificationCode, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if(billingAmount!=null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendAmount(billingAmount, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (termsOfTransaction != null && termsOfTransaction.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(termsOfTransaction, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (executiveInstitute != null && executiveInstitute.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(executiveInstitute, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (depotAccountNumber != null && depotAccountNumber.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(depotAccountNumber, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (bankCodeNumber != null && bankCodeNumber.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(bankCodeNumber, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (paymentDepotAccountNumber != null && paymentDepotAccountNumber.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(paymentDepotAccountNumber, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (paymentBankCodeNumber != null && paymentBankCodeNumber.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(paymentBankCodeNumber, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		// The nested object is appended through its own toString instead of a StringHelper append
		// method, so its format is decided by DepotEntryAdditionalInfoDto.
		if(additionalInformationParties!=null)
		{
			final StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			compiledBuffer.append(additionalInformationParties.toString());
			temp = StringHelper.concatPair(compiledBuffer.toString(), compiledString1);
		}
		if(quantityAmount!=null)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendAmount(quantityAmount, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (securityCode != null && securityCode.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(securityCode, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (securityDescription != null && securityDescription.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(securityDescription, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (methodOfInterestRate != null && methodOfInterestRate.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(methodOfInterestRate, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (typeOfSecurities != null && typeOfSecurities.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(typeOfSecurities, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (frequencyOfPayment != null && frequencyOfPayment.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(frequencyOfPayment, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (benefitsOfIncome != null && benefitsOfIncome.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(benefitsOfIncome, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (statusOfPayment != null && statusOfPayment.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(statusOfPayment, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (restrictions != null && restrictions.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(restrictions, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		if (nominalValueCurrency != null && nominalValueCurrency.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(nominalValueCurrency, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		// Same handling as additionalInformationParties, at a later position in the output.
		if(additionInfosProperties!=null)
		{
			final StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			compiledBuffer.append(additionInfosProperties.toString());
			temp = StringHelper.concatPair(compiledBuffer.toString(), compiledString1);
		}
		if (priceQualifier != null && priceQualifier.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(priceQualifier, compiledBuffer);
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		// Lists, securityReferenceKind and numberOfAccumulatedDays never reach this string. To
		// show them, add a branch at the position where they should appear.
		return temp;
	}
	/**
	 * The getters return the field references themselves. A caller that changes a returned list or
	 * nested object changes this instance.
	 */
	public DepotEntryAdditionalInfoDto getAdditionInfosProperties()
	{
		return additionInfosProperties;
	}
	public DepotEntryAdditionalInfoDto getAdditionalInformationParties()
	{
		return additionalInformationParties;
	}
	public String getBankCodeNumber()
	{
		return bankCodeNumber;
	}
	public String getBenefitsOfIncome()
	{
		return benefitsOfIncome;
	}
	public AmountDto getBillingAmount()
	{
		return billingAmount;
	}
	public DateTimeDto getBillingDate()
	{
		return billingDate;
	}
	public String getBurseIdentificationCode()
	{
		return burseIdentificationCode;
	}
	/**
	 * Returns the live list. It is empty after construction and null only if a setter stored null.
	 */
	public List<OrderStatusInternQualifiedCourseDto> getCoursesOffers()
	{
		return coursesOffers;
	}
	public DateTimeDto getCreationDateTime()
	{
		return creationDateTime;
	}
	public String getDepotAccountNumber()
	{
		return depotAccountNumber;
	}
	public String getExecutiveInstitute()
	{
		return executiveInstitute;
	}
	public AmountDto	 getFinaleCourse()
	{
		return finaleCourse;
	}
	public List<OrderStatusInternQualifiedDateDto> getFixedRateSecurityPapers()
	{
		return fixedRateSecurityPapers;
	}
	public String getFrequencyOfPayment()
	{
		return frequencyOfPayment;
	}
	public String getMethodOfInterestRate()
	{
		return methodOfInterestRate;
	}
	public String getNominalValueCurrency()
	{
		return nominalValueCurrency;
	}
	/**
	 * Returns the raw primitive, with 0 meaning never set or explicitly set to zero; the two cases
	 * cannot be told apart.
	 */
	public long getNumberOfAccumulatedDays()
	{
		return numberOfAccumulatedDays;
	}
	public List<String> getNumberOfCertificates()
	{
		return numberOfCertificates;
	}
	public List<OrderStatusInternQualifiedNumberDto> getNumericIdentifiers()
	{
		return numericIdentifiers;
	}
	public String getPaymentBankCodeNumber()
	{
		return paymentBankCodeNumber;
	}
	public String getPaymentDepotAccountNumber()
	{
		return paymentDepotAccountNumber;
	}
	public String getPriceQualifier()
	{
		return priceQualifier;
	}
	public AmountDto getQuantityAmount()
	{
		return quantityAmount;
	}
	public String getReferenceOfSender()
	{
		return referenceOfSender;
	}
	public String getRestrictions()
	{
		return restrictions;
	}
	public String getSecurityCode()
	{
		return securityCode;
	}
	public String getSecurityDescription()
	{
		return securityDescription;
	}
	public List<String> getSecurityDesignations()
	{
		return securityDesignations;
	}
	public long getSecurityReferenceKind()
	{
		return securityReferenceKind;
	}
	public String getStatusOfPayment()
	{
		return statusOfPayment;
	}
	public String getTermsOfTransaction()
	{
		return termsOfTransaction;
	}
	public DateTimeDto getTradeDate()
	{
		return tradeDate;
	}
	public String getTradingPlace()
	{
		return tradingPlace;
	}
	public String getTypeOfSecurities()
	{
		return typeOfSecurities;
	}
	/**
	 * The setters store the argument as given, without copying or checking it. Null is accepted,
	 * and for scalar fields it just makes toString skip that field.
	 */
	public void setAdditionInfosProperties(DepotEntryAdditionalInfoDto additionInfosProperties)
	{
		this.additionInfosProperties = additionInfosProperties;
	}
	public void setAdditionalInformationParties(DepotEntryAdditionalInfoDto additionalInformationParties)
	{
		this.additionalInformationParties = additionalInformationParties;
	}
	public void setBankCodeNumber(String bankCodeNumber)
	{
		this.bankCodeNumber = bankCodeNumber;
	}
	public void setBenefitsOfIncome(String benefitsOfIncome)
	{
		this.benefitsOfIncome = benefitsOfIncome;
	}
	public void setBillingAmount(AmountDto billingAmount)
	{
		this.billingAmount = billingAmount;
	}
	public void setBillingDate(DateTimeDto billingDate)
	{
		this.billingDate = billingDate;
	}
	public void setBurseIdentificationCode(String burseIdentificationCode)
	{
		this.burseIdentificationCode = burseIdentificationCode;
	}
	/**
	 * Replaces the whole list, including the empty default. Passing null makes getCoursesOffers
	 * return null.
	 */
	public void setCoursesOffers(List<OrderStatusInternQualifiedCourseDto> coursesOffers)
	{
		this.coursesOffers = coursesOffers;
	}
	public void setCreationDateTime(DateTimeDto creationDateTime)
	{
		this.creationDateTime = creationDateTime;
	}
	public void setDepotAccountNumber(String depotAccountNumber)
	{
		this.depotAccountNumber = depotAccountNumber;
	}
	public void setExecutiveInstitute(String executiveInstitute)
	{
		this.executiveInstitute = executiveInstitute;
	}
	public void setFinaleCourse(AmountDto finaleCourse)
	{
		this.finaleCourse = finaleCourse;
	}
	public void setFixedRateSecurityPapers(List<OrderStatusInternQualifiedDateDto> fixedRateSecurityPapers)
	{
		this.fixedRateSecurityPapers = fixedRateSecurityPapers;
	}
	public void setFrequencyOfPayment(String frequencyOfPayment)
	{
		this.frequencyOfPayment = frequencyOfPayment;
	}
	public void setMethodOfInterestRate(String methodOfInterestRate)
	{
		this.methodOfInterestRate = methodOfInterestRate;
	}
	public void setNominalValueCurrency(String nominalValueCurrency)
	{
		this.nominalValueCurrency = nominalValueCurrency;
	}
	/**
	 * Any long is accepted, including negatives; there is no range check.
	 */
	public void setNumberOfAccumulatedDays(long numberOfAccumulatedDays)
	{
		this.numberOfAccumulatedDays = numberOfAccumulatedDays;
	}
	public void setNumberOfCertificates(List<String> numberOfCertificates)
	{
		this.numberOfCertificates = numberOfCertificates;
	}
	public void setNumericIdentifiers(List<OrderStatusInternQualifiedNumberDto> numericIdentifiers)
	{
		this.numericIdentifiers = numericIdentifiers;
	}
	public void setPaymentBankCodeNumber(String paymentBankCodeNumber)
	{
		this.paymentBankCodeNumber = paymentBankCodeNumber;
	}
	public void setPaymentDepotAccountNumber(String paymentDepotAccountNumber)
	{
		this.paymentDepotAccountNumber = paymentDepotAccountNumber;
	}
	public void setPriceQualifier(String priceQualifier)
	{
		this.priceQualifier = priceQualifier;
	}
	public void setQuantityAmount(AmountDto quantityAmount)
	{
		this.quantityAmount = quantityAmount;
	}
	public void setReferenceOfSender(String referenceOfSender)
	{
		this.referenceOfSender = referenceOfSender;
	}
	public void setRestrictions(String restrictions)
	{
		this.restrictions = restrictions;
	}
	public void setSecurityCode(String securityCode)
	{
		this.securityCode = securityCode;
	}
	public void setSecurityDescription(String securityDescription)
	{
		this.securityDescription = securityDescription;
	}
	/**
	 * The caller's list becomes this object's list, so later changes made through either reference
	 * are seen by both.
	 */
	public void setSecurityDesignations(List<String> securityDesignations)
	{
		this.securityDesignations = securityDesignations;
	}
	public void setSecurityReferenceKind(long securityReferenceKind)
	{
		this.securityReferenceKind = securityReferenceKind;
	}
	public void setStatusOfPayment(String statusOfPayment)
	{
		this.statusOfPayment = statusOfPayment;
	}
	public void setTermsOfTransaction(String termsOfTransaction)
	{
		this.termsOfTransaction = termsOfTransaction;
	}
	public void setTradeDate(DateTimeDto tradeDate)
	{
		this.tradeDate = tradeDate;
	}
	public void setTradingPlace(String tradingPlace)
	{
		this.tradingPlace = tradingPlace;
	}
	public void setTypeOfSecurities(String typeOfSecurities)
	{
		this.typeOfSecurities = typeOfSecurities;
	}



}
