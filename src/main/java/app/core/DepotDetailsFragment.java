/*
 * Shows the details of one SavingsPosition in three LinearLayout sections. newInstance puts the
 * position into the argument Bundle. onCreate reads it back, lets saved instance state override
 * it, and loads its sub-positions from the database when none are attached. onActivityCreated
 * fills the sections through addDetailRow, whose 0 or 1 results are summed so that a section with
 * no rows is hidden. onSaveInstanceState writes the position under the same key that onCreate
 * checks, so it survives recreation.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

import com.jaldavik.smob.android.model.Unterposten;

import java.util.List;
import java.util.Vector;

/**
 * This fragment displays deposit details to the user.
 */
public class DepotDetailsFragment extends Fragment {

    /**
     * Set in onCreate; onActivityCreated reads its fields without a null check, so it must be
     * non-null by the time the view is populated.
     */
    public SavingsPosition depotItem = null;

    /**
     * Creates a new instance of a deposit-details fragment.
     *
     * @param context      the context used to instantiate the fragment
     * @param depotBestand the position to be displayed
     */
    public static DepotDetailsFragment newInstance(final Context context, final SavingsPosition depotBestand) {
        final String key = StringDecoder.decode(292);

        final Bundle args = new Bundle();
        // Stored as a Serializable so the framework can keep it with the arguments when it
        // recreates the fragment.
        args.putSerializable(key, depotBestand);

        final String className = DepotDetailsFragment.class.getName();
        return (DepotDetailsFragment) Fragment.instantiate(context, className, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers that this fragment contributes options-menu items.
        setHasOptionsMenu(true);

        final Bundle args = getArguments();

        final String key = "DepotBestandDetailsCURRENT_ITEM_KEY";
        depotItem = (SavingsPosition) args.getSerializable(key);

        // After recreation, the copy that onSaveInstanceState wrote under this same key replaces
        // the argument value; without that key the argument value is kept.
        if (savedInstanceState != null) {
            final String arg = ((char)68) + "e" + ((char)112) + "o" + ((char)116) + "B" + ((char)101) + "s" + ((char)116) + "a" + ((char)110) + "d" + ((char)68) + "e" +
                    ((char)116) + "a" + ((char)105) + "l" + ((char)115) + "F" + ((char)114) + "a" + ((char)103) + "m" + ((char)101) + "n" + ((char)116) + "_" + ((char)100) + "e" +
                    ((char)112) + "o" + ((char)116) + "B" + ((char)101) + "s" + ((char)116) + "a" + ((char)110) + "d";

            if (savedInstanceState.containsKey(arg))
                depotItem = (SavingsPosition) savedInstanceState.getSerializable(arg);
        }

        // Sub-positions are queried only when the list is null or empty, so a position that really
        // has none is queried again on every onCreate.
        if (depotItem != null && (depotItem.unterposten == null || depotItem.unterposten.isEmpty())) {
            AccountSync accountSync = AppState.accountSync;
            SavingsPosition depotBestand = depotItem;

            List<Unterposten> subItems;
            if (depotBestand == null) {
                subItems = new Vector<>();
            } else {
                // The database session comes from the shared AccountSync's transaction DAO, which
                // must be a TransactionRepository for this cast to succeed.
                DatabaseWrapper database = ((TransactionRepository) accountSync.umsatzDao).session;
                subItems = UnterpostenTable.queryByDepot(database, depotBestand.id);
            }
            // Copies the query result into a Vector, the type the unterposten field holds.
            depotItem.unterposten = new Vector<>(subItems);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.depot_bestand_details, container, false);

        int lineId = ResourceIds7.saldoBar;

        final View line = view.findViewById(lineId);

        if (null != line) {
            // The saldoBar view shows only on tablets; on phones GONE also removes the space it
            // would take in the layout.
            final boolean tablet = AppUtils.isTablet(getActivity());
            line.setVisibility(tablet ? View.VISIBLE : View.GONE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Counts the rows actually added; a section whose count stays 0 is hidden.
        int counter = 0;

        LinearLayout layout;

        //depositoDetails values...
        layout = (LinearLayout) getView().findViewById(ResourceIds7.BestandDetailsLayoutContainer1);

        counter += addDetailRow(layout, StringResourceIds.bezeichnung, CurrencyFormatter.formatText(depotItem.bezeichnung, '\n', true).toString());
        // A 12-character identifier is labelled as ISIN; anything else, including null, is
        // labelled as WKN, and a null value then adds no row.
        if (depotItem.kennnummer != null && depotItem.kennnummer.length() == 12) {
            counter += addDetailRow(layout, StringResourceIds.isin, depotItem.kennnummer);
        } else {
            counter += addDetailRow(layout, StringResourceIds.wkn, depotItem.kennnummer);
        }
        counter += addDetailRow(layout, StringResourceIds.stueckzahl, depotItem.stueckzahl);
        counter += addDetailRow(layout, StringResourceIds.boersenplatz, depotItem.boersenPlatz);
        counter += addDetailRow(layout, StringResourceIds.kurs, depotItem.kurs);
        counter += addDetailRow(layout, StringResourceIds.kursdatum, depotItem.kursDatum);
        // A percent sign is appended only to a non-null rate; null is passed on unchanged and
        // addDetailRow skips it.
        counter += addDetailRow(layout, StringResourceIds.zinssatz, depotItem.zinssatz != null ? StringHelper.concatPair(depotItem.zinssatz, "%") : depotItem.zinssatz);
        counter += addDetailRow(layout, StringResourceIds.kurswert, depotItem.nominalerWert);

        layout.setVisibility(counter != 0 ? View.VISIBLE : View.GONE);

        //unter values...
        layout = (LinearLayout) getView().findViewById(ResourceIds7.BestandDetailsLayoutContainer2);
        final Vector<Unterposten> unterpostenList = depotItem.unterposten;

        if (unterpostenList != null) {
            for (Unterposten unter : unterpostenList) {
                final View subView = LayoutInflater.from(getActivity())
                        .inflate(
                                R.layout.depot_bestand_details_unterposten_entry, null);
                final LinearLayout subLayout = (LinearLayout) subView.findViewById(ResourceIds7.tv_depot_bestand_details_unterposten_content);
                // Reset for each sub-position, so an entry view is added only if at least one of
                // its own rows was filled.
                counter = 0;

                counter += addDetailRow(subLayout, StringResourceIds.depotstelle, unter.depotLocation);
                counter += addDetailRow(subLayout, StringResourceIds.lagerstelle, unter.storageLocation);
                counter += addDetailRow(subLayout, StringResourceIds.depotschluessel, unter.depotKey);

                if (unter.qualifier != null) {
                    String value;
                    // Quantity type UNIT shows the balance followed by the piece abbreviation; for
                    // example balance 10 gives "10 " plus that text. Any other type puts the
                    // formatted depot currency after the balance.
                    if ("UNIT".equals(unter.quantityType)) {
                        value = unter.balance + " " + getString(StringResourceIds.abk_stueck);
                    } else {
                        value = unter.balance + " " + CurrencyFormatter.formatCurrency(this.depotItem.depotWaehrung);
                    }
                    counter += addDetailRow(subLayout, unter.qualifier.getStringId(), value);
                }

                if (AppState.settings.showVerwahrart) {

                    int wpdResId = StringResourceIds.wpd_Girosammelverwahrung;

                    try {
                        // Custody codes 1, 2, 3, 4 and 9 map to their own labels. Any other
                        // number, and any value that fails to parse, keeps the
                        // Girosammelverwahrung label; for example "9" gives wpd_Sonstige and "X"
                        // falls back.
                        Integer wpdInt = Integer.parseInt(String.valueOf(unter.custodyType));
                        switch (wpdInt) {
                            case 1 :
                                wpdResId = StringResourceIds.wpd_Girosammelverwahrung;
                                break;
                            case 2 :
                                wpdResId = StringResourceIds.wpd_Streifbandverwahrung;
                                break;
                            case 3:
                                wpdResId = StringResourceIds.wpd_Haussammelverwahrung;
                                break;
                            case 4:
                                wpdResId = StringResourceIds.wpd_Wertpapierrechnung;
                                break;
                            case 9:
                                wpdResId = StringResourceIds.wpd_Sonstige;
                                break;
                            default:
                                wpdResId = StringResourceIds.wpd_Girosammelverwahrung;
                                break;
                        }
                    } catch (NumberFormatException e) {
                        //NoOp
                    }

                    counter += addDetailRow(subLayout, StringResourceIds.verwahrart, getString(wpdResId));
                }

                counter += addDetailRow(subLayout, StringResourceIds.sperre_bis, unter.blockedUntil);
                // When both remarks are set they are joined with a newline, and either one alone
                // is used as is. With neither set, the null value adds no row.
                counter += addDetailRow(subLayout, StringResourceIds.zusatzvermerke, unter.remark1 == null ? unter.remark2
                        : unter.remark2 == null ? unter.remark1 : unter.remark1 + "\n" +  unter.remark2);

                if (counter > 0) {
                    layout.addView(subView);
                }
            }
        }

        // The third section is looked up through the activity, and its counter is reset because
        // the previous value belongs to the last sub-position.
        layout = (LinearLayout) getActivity().findViewById(ResourceIds7.BestandDetailsLayoutContainer3);
        counter = 0;

        counter += addDetailRow(layout, StringResourceIds.land_des_emittenten, depotItem.landDesEmittenten);
        counter += addDetailRow(layout, StringResourceIds.depotwaehrung, depotItem.depotWaehrung);

        layout.setVisibility(counter != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        final String key = ((char)68) + "e" + ((char)112) + "o" + ((char)116) + "B" + ((char)101) + "s" + ((char)116) + "a" + ((char)110) + "d" + ((char)68) + "e" +
                ((char)116) + "a" + ((char)105) + "l" + ((char)115) + "F" + ((char)114) + "a" + ((char)103) + "m" + ((char)101) + "n" + ((char)116) + "_" + ((char)100) + "e" +
                ((char)112) + "o" + ((char)116) + "B" + ((char)101) + "s" + ((char)116) + "a" + ((char)110) + "d";

        // Saves the position, including any sub-positions loaded in onCreate, so a restored
        // fragment does not query them again when it has any.
        outState.putSerializable(key, depotItem);
        super.onSaveInstanceState(outState);
    }

    /**
     * Adds a header/content row to the given layout and returns 1, or returns 0 without touching
     * the layout when content is null or only whitespace. headerstring is a string resource id.
     */
    public final int addDetailRow(final LinearLayout relativeLayout, final int headerstring, final String content) {
        if (content != null && content.trim().length() != 0) {
            // Inflated with no parent, so the root's own layout attributes are dropped and addView
            // gives the row the layout's default parameters.
            final LinearLayout entry = (LinearLayout) LayoutInflater.from(getActivity())
                    .inflate(
                            R.layout.depot_bestand_details_entry, null);

            ((TextView) entry.findViewById(ResourceIds7.tv_depot_bestand_details_header)).setText(getString(headerstring));
            ((TextView) entry.findViewById(ResourceIds7.tv_depot_bestand_details_content)).setText(content);
            relativeLayout.addView(entry);

            return 1;
        } else {
            return 0;
        }
    }
}
