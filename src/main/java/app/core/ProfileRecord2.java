package app.core;

/**
 * A set of text and number fields.
 */
public interface ProfileRecord2 extends DataRecord {

	void setTextOne(String stringOne);

	String getTextOne();

	String getTextTwo();

	void setTextTwo(String stringTwo);

	String getTextThree();

	void setTextThree(String stringThree);

	String getTextFour();

	void setTextFour(String stringFour);

	String getTextFive();

	void setTextFive(String stringFive);

	/**
	 * Number fields use the boxed Long type, so implementations may hold null for them.
	 */
	Long getLongOne();

	void setLongOne(Long longOne);

	Long getLongTwo();

	void setLongTwo(Long longTwo);

	Long getLongThree();

	void setLongThree(Long longThree);

	Long getLongFour();

	void setLongFour(Long longFour);

	Long getLongFive();

	void setLongFive(Long longFive);

}
