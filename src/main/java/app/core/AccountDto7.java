package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Maps the generic getters and setters onto named fields, but not in order. Long: One groupId, Two
 * userId, Three parentId, Four limitId, Five categoryId. Text: One description, Two reference,
 * Three memo, Four title, Five note.
 */
public class AccountDto7 extends BankAccountDto implements ProfileRecord2
{

  public Long groupId;
  public Long limitId;
  public Long categoryId;
  public Long parentId;
  public String note;
  public String memo;
  public String reference;
  public String title;
  public String description;
  public Long userId;

  @Override
  public Class<? extends IBaseDto> getImplementedDtoInterface()
  {
    // Reports the interface, not this class.
    return ProfileRecord2.class;
  }

  @Override
  public Long getLongFive()
  {
    return this.categoryId;
  }

  @Override
  public Long getLongFour()
  {
    return this.limitId;
  }

  @Override
  public Long getLongOne()
  {
    return this.groupId;
  }

  @Override
  public Long getLongThree()
  {
    return this.parentId;
  }

  @Override
  public Long getLongTwo()
  {
    return this.userId;
  }

  @Override
  public String getTextFive()
  {
    return this.note;
  }

  @Override
  public String getTextFour()
  {
    return this.title;
  }

  @Override
  public String getTextOne()
  {
    return this.description;
  }

  @Override
  public String getTextThree()
  {
    return this.memo;
  }

  @Override
  public String getTextTwo()
  {
    return this.reference;
  }

  @Override
  public void setLongFive(final Long _longFive)
  {
    // Every setter first reports the old and new values under AccountTypeCodes.savings, then
    // assigns. The field must still hold the old value when notifyChange runs.
    this.notifyChange(AccountTypeCodes.savings, this.categoryId, _longFive);
    this.categoryId = _longFive;
  }

  @Override
  public void setLongFour(final Long _longFour)
  {
    this.notifyChange(AccountTypeCodes.savings, this.limitId, _longFour);
    this.limitId = _longFour;
  }

  @Override
  public void setLongOne(final Long _longOne)
  {
    this.notifyChange(AccountTypeCodes.savings, this.groupId, _longOne);
    this.groupId = _longOne;
  }

  @Override
  public void setLongThree(final Long _longThree)
  {
    this.notifyChange(AccountTypeCodes.savings, this.parentId, _longThree);
    this.parentId = _longThree;
  }

  @Override
  public void setLongTwo(final Long _longTwo)
  {
    this.notifyChange(AccountTypeCodes.savings, this.userId, _longTwo);
    this.userId = _longTwo;
  }

  @Override
  public void setTextFive(final String _textFive)
  {
    this.notifyChange(AccountTypeCodes.savings, this.note, _textFive);
    this.note = _textFive;
  }

  @Override
  public void setTextFour(final String _textFour)
  {
    this.notifyChange(AccountTypeCodes.savings, this.title, _textFour);
    this.title = _textFour;
  }

  @Override
  public void setTextOne(final String _textOne)
  {
    this.notifyChange(AccountTypeCodes.savings, this.description, _textOne);
    this.description = _textOne;
  }

  @Override
  public void setTextThree(final String _textThree)
  {
    this.notifyChange(AccountTypeCodes.savings, this.memo, _textThree);
    this.memo = _textThree;
  }

  @Override
  public void setTextTwo(final String _textTwo)
  {
    this.notifyChange(AccountTypeCodes.savings, this.reference, _textTwo);
    this.reference = _textTwo;
  }
}
