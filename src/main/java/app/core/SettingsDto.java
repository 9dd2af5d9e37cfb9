package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

/**
 * Six text fields but only five numeric ones; each setter follows the same pattern.
 */
public class SettingsDto extends DtoBase implements IHikifInfo {

	public String firstText, secondText, thirdText, fourthText, fifthText, sixthText;
	public Long firstLong, secondLong, thirdLong, fourthLong, fifthLong;

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		// Reports IHikifInfo as the implemented DTO interface rather than this class.
		return IHikifInfo.class;
	}

	@Override
	public void setFifthText(String fifthString) {
		// The old value is passed before the assignment, so the base class receives both values;
		// swapping these lines would pass the new value twice.
		handleLastChangeRequest(this.fifthText, fifthString);
		this.fifthText = fifthString;
	}

	@Override
	public String getFifthText() {
		return this.fifthText;
	}

	@Override
	public void setFifthLong(Long fifthLong) {
		handleLastChangeRequest(this.fifthLong, fifthLong);
		this.fifthLong = fifthLong;
	}

	@Override
	public Long getFifthLong() {
		return this.fifthLong;
	}

	@Override
	public void setFirstText(String firstString) {
		handleLastChangeRequest(this.firstText, firstString);
		this.firstText = firstString;
	}

	@Override
	public String getFirstText() {
		return this.firstText;
	}

	@Override
	public void setSecondText(String secondString) {
		handleLastChangeRequest(this.secondText, secondString);
		this.secondText = secondString;
	}

	@Override
	public String getSecondText() {
		return this.secondText;
	}

	@Override
	public void setThirdText(String thirdString) {
		handleLastChangeRequest(this.thirdText, thirdString);
		this.thirdText = thirdString;
	}

	@Override
	public String getThirdText() {
		return this.thirdText;
	}

	@Override
	public void setFourthText(String fourthString) {
		handleLastChangeRequest(this.fourthText, fourthString);
		this.fourthText = fourthString;
	}

	@Override
	public String getFourthText() {
		return this.fourthText;
	}

	@Override
	public void setSixthText(String sixthString) {
		handleLastChangeRequest(this.sixthText, sixthString);
		this.sixthText = sixthString;
	}

	@Override
	public String getSixthText() {
		return this.sixthText;
	}

	@Override
	public void setFirstLong(Long firstLong) {
		handleLastChangeRequest(this.firstLong, firstLong);
		this.firstLong = firstLong;
	}

	@Override
	public Long getFirstLong() {
		return this.firstLong;
	}

	@Override
	public void setSecondLong(Long secondLong) {
		handleLastChangeRequest(this.secondLong, secondLong);
		this.secondLong = secondLong;
	}

	@Override
	public Long getSecondLong() {
		return this.secondLong;
	}

	@Override
	public void setThirdLong(Long thirdLong) {
		handleLastChangeRequest(this.thirdLong, thirdLong);
		this.thirdLong = thirdLong;
	}

	@Override
	public Long getThirdLong() {
		return this.thirdLong;
	}

	@Override
	public void setFourthLong(Long fourthLong) {
		handleLastChangeRequest(this.fourthLong, fourthLong);
		this.fourthLong = fourthLong;
	}

	@Override
	public Long getFourthLong() {
		return this.fourthLong;
	}

}
