package app.core;

/**
 * A column of a table: its name, its SQL type and its position, the cursor index of the column
 * in a projection of all the table's columns. Tables that build their CREATE statement from a
 * list of columns set the position while they build it.
 */
public class ColumnDef {
	public final String name;
	public final String sqlName;
	public final String title;
	public final String column;
	public final String columnName;
	public final String sqlType;
	public final String message;
	/**
	 * The constructor with a type does not set this, so it stays 0 until assigned.
	 */
	public int index;
	public final int id;
	public final int ordinal;

	public ColumnDef(int index, String name) {
		this(name, null, index);
	}

	/**
	 * @param name
	 *            column name
	 * @param sqlType
	 *            SQL type of the column
	 *
	 */
	public ColumnDef(String name, String sqlType) {
		this(name, sqlType, 0);
	}

	private ColumnDef(String name, String sqlType, int index) {
		this.name = name;
		this.sqlName = name;
		this.title = name;
		this.column = name;
		this.columnName = name;
		this.sqlType = sqlType;
		this.message = sqlType;
		this.index = index;
		this.id = index;
		this.ordinal = index;
	}

	@Override
	public String toString() {
		return name;
	}
}
