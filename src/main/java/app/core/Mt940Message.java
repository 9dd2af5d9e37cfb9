/*
 * Configures a statement parser with MT940 field tags and forwards each parsed turnover to a
 * TurnoverWriter. The constructor hands the tag list to StatementParser and creates an empty items
 * vector. flushTurnover and writeCurrentTurnover both pass the inherited currentTurnover to the
 * writer, so a writer must be supplied or those calls throw NullPointerException.
 */
package app.core;

import com.jaldavik.hbci.TurnoverWriter;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class Mt940Message extends StatementParser {
	public static final String ACCOUNT_TOKEN = ":25:";
	public static final String STATEMENT_INDEX_TOKEN = ":28C:";
	public static final String VALUE_TOKEN = ":61:";
	public static final String DESCRIPTION_TOKEN = ":86:";
	public static final String DEBIT_ENTRYCOUNT_TOKEN = ":90D:";
	public static final String CREDIT_ENTRYCOUNT_TOKEN = ":90C:";
	public static final String SEND_TOKEN = ":NS:";

	public TurnoverWriter turnoverWriter = null;

	public String accountId;
	public String referenceNumber;
	public boolean active = true;
	public int entryCount = 0;
	public int statementIndex = 0;

	public String description = "";


	public Mt940Message(TurnoverWriter turnoverWriter) {
		// The first tag comes from StringDecoder; the rest are literal tags, and three of them
		// have no named constant.
		super(new String[] {
				StringDecoder.___66(1701), 
				ACCOUNT_TOKEN, 
				STATEMENT_INDEX_TOKEN, 
				":34F:", 
				":13:", 
				":13D:", 
				VALUE_TOKEN, 
				DESCRIPTION_TOKEN, 
				DEBIT_ENTRYCOUNT_TOKEN, 
				CREDIT_ENTRYCOUNT_TOKEN, 
				SEND_TOKEN
				});
		this.turnoverWriter = turnoverWriter;
		this.items = new Vector<>();
	}

	public final void writeCurrentTurnover() {
		turnoverWriter.writeTurnover(currentTurnover);
	}

	public void flushTurnover() { writeCurrentTurnover(); }
}
