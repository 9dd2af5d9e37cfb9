package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Turnover;

/**
 * Receives turnovers sorted by a type number (e.g. booked and pending ones).
 */
public interface MultiTypeTurnoverWriter {
    void init(Account account);

    void write(Turnover turnover, int type);

    int getCountTurnovers(int type);

    Turnover[] getTurnovers(int type);

    void processFinished(Account account);
}
