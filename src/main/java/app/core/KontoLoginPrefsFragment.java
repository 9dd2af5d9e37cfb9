/*
 * Builds and refreshes the login settings screen for the current bank account, with account, TAN
 * and PIN categories. onCreatePreferences creates a KontoLoginPresenter and a new screen, adds the
 * three categories and their preferences to it, gives each preference a listener that holds the
 * presenter, sets the screen and then calls refreshSummaries. refreshSummaries reads
 * AppState.accounts.getCurrent() again and pushes its values into the preferences by key, so it
 * can be run again later. It needs the presenter and screen from onCreatePreferences, may add or
 * remove the TAN media entry, and stores a TAN medium on the user when no valid one is stored.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.HBCIPTParameters;
import com.jaldavik.mobile.android.base.app.SFApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class KontoLoginPrefsFragment extends BasePreferenceFragment {

   /**
    * Null until onCreatePreferences creates it; refreshSummaries reads presenter.tanCategory, so
    * it must not run before that.
    */
   public KontoLoginPresenter presenter = null;

   /**
    * Copies the current account's login data into the screen's preferences by key, reading the
    * account again for each section so the screen shows any changes made since it was built.
    */
   public void refreshSummaries() {
      com.jaldavik.smob.android.model.Benutzer benutzer = AppState.accounts.getCurrent().user;
      Context context = SFApplication.getContext();

      PreferenceScreen screen = getPreferenceScreen();
      PreferenceBuilder.setSummary(screen, "KEY_CUSTOMERID", benutzer.getKundenId());
      PreferenceBuilder.setText(screen, "KEY_CUSTOMERID", benutzer.getKundenId());

      // Bank-supplied labels. This is null when there is no bank user, no bank or no parameters,
      // and then the default labels below are used.
      HBCIPTParameters ptParams = benutzer.hbciBenutzer != null && benutzer.hbciBenutzer.bank != null
         ? benutzer.hbciBenutzer.bank.hbciPtParameters : null;
      String bezKundenId = ptParams != null ? ptParams.bezKundenId : null;
      // The bank's own wording for the customer id replaces the default title.
      if (bezKundenId != null) {
         PreferenceBuilder.setTitleAndText(screen, "KEY_CUSTOMERID", bezKundenId);
      }

      PreferenceBuilder.setSummary(screen, "KEY_BENUTZERKENNUNG", benutzer.getBenutzerKennung());
      PreferenceBuilder.setText(screen, "KEY_BENUTZERKENNUNG", benutzer.getBenutzerKennung());
      String userIdLabel = context.getString(R.string.label_benutzerkennung);
      String bezBenutzerKennung = ptParams != null ? ptParams.bezBenutzerKennung : null;
      if (bezBenutzerKennung != null) {
         userIdLabel = bezBenutzerKennung;
      }
      // The title is the label, a space and the change text, so a bank label "X" gives "X "
      // followed by the benutzerkennung_aendern string.
      PreferenceBuilder.setTitleAndText(screen, "KEY_BENUTZERKENNUNG", new StringBuilder(userIdLabel).append(" ").append(context.getString(R.string.benutzerkennung_aendern)).toString());

      {

         // multi
         BankAccount account = AppState.accounts.getCurrent();

         // Names and values are filled in the same pass over possibleUsers, so entry i and value i
         // always belong to the same user, in the set's iteration order.
         String[] kontoNameList = new String[account.possibleUsers.size()];
         String[] kontoNameValuesList = new String[account.possibleUsers.size()];

         int preselectedAccount = -1;
         int counter = 0;

         for (com.jaldavik.smob.android.model.Benutzer kontoInfo : account.possibleUsers) {
            kontoNameList[counter] = kontoInfo.hbciBenutzer.benutzerKennung;
            // The value is the user id rather than the name, so two users with the same name stay
            // distinct.
            kontoNameValuesList[counter] = Long.toString(kontoInfo.getId());

            if (kontoInfo.getId() == account.user.getId()) {
               //aktuelles Konto
               preselectedAccount = counter;
            }
            counter++;
         }

         PreferenceBuilder.setEntries(screen, "KEY_BENUTZERKENNUNGENLIST", kontoNameList);
         PreferenceBuilder.setListEntries(screen, "KEY_BENUTZERKENNUNGENLIST", kontoNameValuesList);
         // If the current user is not in possibleUsers, no value index is set and the list has no
         // selection.
         if (preselectedAccount > -1) {
            PreferenceBuilder.setValueIndex(screen, "KEY_BENUTZERKENNUNGENLIST", preselectedAccount);
         }

         PreferenceBuilder.setSummary(screen, "KEY_BENUTZERKENNUNGENLIST", account.user.getBenutzerKennung());
         String label = context.getString(R.string.label_benutzerkennung);
         String bezBenutzerKennungList = ptParams != null ? ptParams.bezBenutzerKennung : null;
         PreferenceBuilder.setTitleAndText(screen, "KEY_BENUTZERKENNUNGENLIST",
            new StringBuilder(bezBenutzerKennungList != null ? bezBenutzerKennungList : label)
               .append(" ").append(context.getString(R.string.auswaehlen)).toString());

      }

      BankAccount verfahrenAccount = AppState.accounts.getCurrent();
      Vector<String> verfahren = verfahrenAccount.user.hbciBenutzer.getVerfahren();

      // prevent NPE
      if (verfahren != null && !verfahren.isEmpty()) {
         // nameList and idList grow together. A procedure for which getVerfahrenNameFor9xx returns
         // null is left out of both, so index i in one matches index i in the other.
         ArrayList<CharSequence> nameList = new ArrayList<CharSequence>();
         ArrayList<String> idList = new ArrayList<String>();
         Context appContext = AccountSettingsPresenter.appContext;
         for (String verfahrenId : verfahren) {
            String verfahrenName = verfahrenAccount.user.hbciBenutzer.getVerfahrenNameFor9xx(verfahrenId);
            if (verfahrenName != null) {
               nameList.add(BluetoothUtils.appendBluetoothSuffix(appContext, verfahrenName));
               idList.add(verfahrenId);
            }
         }

         // select active entry, first entry if none matches
         int preselectedEntry = 0;
         // For example, ids [A, B, C] with B active give preselectedEntry 1. If none is active,
         // the loop runs out and 0 stays.
         int counter = 0;
         for (String kontoInfo : idList) {
            if (kontoInfo == null) {
               continue;
            }

            if (kontoInfo.equals(verfahrenAccount.user.hbciBenutzer.getAktuellesVerfahren())) {
               preselectedEntry = counter;
               break;
            }
            counter++;
         }

         CharSequence[] nameArray = nameList.toArray(new CharSequence[nameList.size()]);
         CharSequence[] valueArray = idList.toArray(new CharSequence[idList.size()]);
         nameArray = AccountSettingsPresenter.trimTrailingNulls(nameArray);
         valueArray = AccountSettingsPresenter.trimTrailingNulls(valueArray);

         PreferenceBuilder.setEntries(screen, "KEY_TANVERFAHRENLIST", nameArray);
         PreferenceBuilder.setListEntries(screen, "KEY_TANVERFAHRENLIST", valueArray);
         PreferenceBuilder.setValueIndex(screen, "KEY_TANVERFAHRENLIST", preselectedEntry);

      }

      // The summary shows the active procedure's name, passed through the same suffix call as the
      // list entries so the two match.
      String aktuellesVerfahren = BluetoothUtils.appendBluetoothSuffix(AccountSettingsPresenter.appContext, verfahrenAccount.user.hbciBenutzer.getAktuellesVerfahrenName());
      PreferenceBuilder.setSummary(screen, "KEY_TANVERFAHRENLIST", aktuellesVerfahren);

      // TAN media entry only while media are available
      PreferenceCategory tanPrefgroup = presenter.tanCategory;

      // The entry is added only when it is absent and removed only when it is present. This keeps
      // repeated refreshes from stacking copies of the media entry that onCreatePreferences may
      // already have added.
      Preference pushTanId = tanPrefgroup.findPreference((CharSequence) "KEY_TANMEDIENLIST");
      if (!TanMediaRepository.getTanMedien(AppState.accounts.getCurrent()).isEmpty()) {
         if (tanPrefgroup != null && pushTanId == null) {
            tanPrefgroup.addPreference(presenter.createTanMediaPreference());
         }
      } else {
         if (tanPrefgroup != null && pushTanId != null) {
            tanPrefgroup.removePreference(pushTanId);
         }
      }

      String[] tanMedien;
      String[] tanMedienValues;
      BankAccount selectedAccount = AppState.accounts.getCurrent();

      Vector<TanMedium> vector = TanMediaRepository.getTanMedien(selectedAccount);

      // Both arrays are as long as the media vector, and slot i stands for medium i. A slot is
      // filled only when the medium's art fits the active procedure, so the other slots stay null.
      if (!vector.isEmpty()) {
         int preselectedTanMedium = 0;
         tanMedien = new String[vector.size()];
         tanMedienValues = new String[vector.size()];
         int index = 0;
         int cursor = 0;

         if (vector.isEmpty()) {
            selectedAccount.user.hbciBenutzer.setVerwendetesTanMedium(null);
         } else {
            TanMedium desiredTanMedium = selectedAccount.user.hbciBenutzer
               .getVerwendetesTanMedium();

            for (TanMedium tanMedium : vector) {
               // Chiptan
               if (selectedAccount.user.hbciBenutzer.isChiptanVerfahren()) {
                  // Chip procedures take media of art G and match the stored medium by card
                  // number.
                  if ("G".equalsIgnoreCase(tanMedium.art)) {
                     tanMedien[cursor] = tanMedium.kartenNummer;
                     tanMedienValues[cursor] = String.valueOf(cursor);
                     if (desiredTanMedium != null
                        && (tanMedium.kartenNummer != null && tanMedium.kartenNummer.equals(desiredTanMedium.kartenNummer))) {
                        preselectedTanMedium = cursor;
                     }
                  }
               }
               // Bestsign
               if (selectedAccount.user.hbciBenutzer.isBestsignTanVerfahren()) {
                  // Bestsign procedures also take art G and match the stored medium by card
                  // number.
                  if ("G".equalsIgnoreCase(tanMedium.art)) {
                     tanMedien[cursor] = tanMedium.kartenNummer;
                     tanMedienValues[cursor] = String.valueOf(cursor);
                     if (desiredTanMedium != null
                        && (tanMedium.kartenNummer != null && tanMedium.kartenNummer.equals(desiredTanMedium.kartenNummer))) {
                        preselectedTanMedium = cursor;
                     }
                  }
               }
               // mTAN
               if (selectedAccount.user.hbciBenutzer.isMobileTanVerfahren()) {
                  // Mobile procedures take art M. The label adds the phone number when one is
                  // present, and the stored medium is matched by bezeichnung.
                  if ("M".equalsIgnoreCase(tanMedium.art)) {
                     String mno = tanMedium.bezeichnung;
                     if (tanMedium.telefonNummer != null) {
                        mno = tanMedium.bezeichnung + " - " + tanMedium.telefonNummer;
                     }
                     tanMedien[cursor] = mno;
                     tanMedienValues[cursor] = String.valueOf(cursor);
                     if (desiredTanMedium != null
                        && (tanMedium.bezeichnung != null && tanMedium.bezeichnung.equals(desiredTanMedium.bezeichnung))) {
                        preselectedTanMedium = cursor;
                     }
                  }
               }
               // Tanliste
               if (selectedAccount.user.hbciBenutzer.isTanlistenVerfahren()) {
                  // List procedures take art L, labelled with the list number when it is present
                  // and matched by that number.
                  if ("L".equalsIgnoreCase(tanMedium.art)) {
                     String mno = tanMedium.bezeichnung;
                     if (tanMedium.listenNummer != null) {
                        mno = tanMedium.bezeichnung + " - " + tanMedium.listenNummer;
                     }
                     tanMedien[cursor] = mno;
                     tanMedienValues[cursor] = String.valueOf(cursor);
                     if (desiredTanMedium != null
                        && (tanMedium.listenNummer != null && tanMedium.listenNummer.equals(desiredTanMedium.listenNummer))) {
                        preselectedTanMedium = cursor;
                     }
                  }
               }
               // Push Tan
               if (selectedAccount.user.hbciBenutzer.isPushTANVerfahren()) {
                  // Push procedures take art A and match the stored medium by bezeichnung.
                  if ("A".equalsIgnoreCase(tanMedium.art)) {
                     tanMedien[cursor] = tanMedium.bezeichnung;
                     tanMedienValues[cursor] = String.valueOf(cursor);
                     if (desiredTanMedium != null
                        && (tanMedium.bezeichnung != null && tanMedium.bezeichnung.equals(desiredTanMedium.bezeichnung))) {
                        preselectedTanMedium = cursor;
                     }
                  }

               }

               // index and cursor advance together, so every medium, filled or not, keeps its
               // vector position as its slot. The value stored for a slot is that position as a
               // string.
               index++;
               cursor = index;
            }

            if (preselectedTanMedium >= tanMedien.length) {
               preselectedTanMedium = 0;
            }
            // When the chosen index points at an empty slot, the first filled slot is used
            // instead. For example, media [M, G] under a chip procedure fill only slot 1, so 0
            // moves to 1. If no slot is filled, the index stays where it was.
            if (tanMedienValues[preselectedTanMedium] == null) {
               for (int i = 0; i < tanMedienValues.length; i++) {
                  if (tanMedienValues[i] != null) {
                     preselectedTanMedium = i;
                     break;
                  }
               }
            }
            // If no medium is stored, or the stored one is not in the list (checked with equals),
            // the preselected medium is saved. That is the first fitting medium when nothing
            // matched, or index 0 when none fits.
            if (desiredTanMedium == null || !vector.contains(desiredTanMedium)) {
               TanMedium selectedMedium = vector
                  .elementAt(preselectedTanMedium);
               selectedAccount.user.hbciBenutzer.setVerwendetesTanMedium(
                  selectedMedium);
            }
         }
         PreferenceBuilder.setEntries(screen, "KEY_TANMEDIENLIST", tanMedien);
         PreferenceBuilder.setListEntries(screen, "KEY_TANMEDIENLIST", tanMedienValues);
         // The slot here is null only when every slot is empty, because the fallback above found
         // none, and then no value is set.
         if (tanMedienValues[preselectedTanMedium] != null) {
            PreferenceBuilder.setValueIndex(screen, "KEY_TANMEDIENLIST", preselectedTanMedium);
         }
      }

      // The media list title follows the first check that holds, in the order mobile, chip, push,
      // bestsign, list, with R.string.ok when none holds.
      int description_id = selectedAccount.user.hbciBenutzer.isMobileTanVerfahren() ? R.string.kontodetails_tan_telefonnummer :
         selectedAccount.user.hbciBenutzer.isChiptanVerfahren() ? R.string.kontodetails_tan_kartennummer :
            selectedAccount.user.hbciBenutzer.isPushTANVerfahren() ? R.string.pushtan_geraetebezeichnung :
               selectedAccount.user.hbciBenutzer.isBestsignTanVerfahren() ? R.string.kontodetails_tan_stickid :
                  selectedAccount.user.hbciBenutzer.isTanlistenVerfahren() ? R.string.kontodetails_tan_listennummer : R.string.ok;

      PreferenceBuilder.setTitleAndText(screen, "KEY_TANMEDIENLIST", context.getString(description_id));
      PreferenceBuilder.setSummary(screen, "KEY_TANMEDIENLIST", TanMediaRepository.getTanMediumSummary(selectedAccount));

      com.jaldavik.smob.android.model.Benutzer pinUser = AppState.accounts.getCurrent().user;
      String persistantPin = pinUser.getPinByType(com.jaldavik.smob.android.model.Benutzer.PIN_TYPE.PERSISTANT);
      // The box is checked only when a non-empty persistent PIN is stored.
      PreferenceBuilder.setChecked(screen, "KEY_PINCHECKBOX", persistantPin != null
         && persistantPin.length() > 0);
      PreferenceBuilder.setSummary(screen, "KEY_PINCHECKBOX", context.getString(R.string
         .pin_speichern_summary, ptParams != null ? ptParams.bezBenutzerKennung : null));

      com.jaldavik.smob.android.model.Benutzer presentationUser = AppState.accounts.getCurrent().user;
      String userPin = "";
      boolean hasPin = presentationUser.getPin() != null
         && presentationUser.getPin().length() > 0;
      // One asterisk per PIN character, so a four-digit PIN shows "****": the length is visible,
      // the digits are not.
      for (int i = 0; hasPin && i < presentationUser.getPin().length(); ++i) {
         userPin += "*";
      }

      PreferenceBuilder.setSummary(screen, "KEY_PININPUT", hasPin ? (userPin) : "");
      String pinHintPrefsHeader = context.getString( R.string.pin_aendern);
      boolean forcePinEntry = AppState.config.forcePinEntry;
      // The store wording replaces the change wording when no PIN exists or the config forces PIN
      // entry.
      if (!hasPin || forcePinEntry) {
         pinHintPrefsHeader = context.getString( R.string.pin_hinterlegen);
      }
      PreferenceBuilder.setTitleAndText(screen, "KEY_PININPUT", pinHintPrefsHeader);

   }

   @Override
   public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // A new screen is built each time. The presenter keeps it and the categories so that
      // refreshSummaries and the listeners can reach them.
      PreferenceScreen root = getPreferenceManager().createPreferenceScreen(
         getActivity());

      presenter = new KontoLoginPresenter(this);
      presenter.handler = new KontoLoginListener(this);
      presenter.screen = root;

      presenter.kontoCategory = presenter.createCategory(R.string.konto);

      presenter.tanCategory = presenter.createCategory(R.string.konto_details_tan);
      presenter.pinCategory = presenter.createCategory(R.string.pin);

      // The categories go onto the root before any preference is added to them.
      root.addPreference(presenter.kontoCategory);
      root.addPreference(presenter.tanCategory);
      root.addPreference(presenter.pinCategory);

      presenter.kontoCategory.setTitle((CharSequence) AccountSettingsPresenter.describeAccount(presenter.getAccount()));

      {
         // has_kundenid stays false unless the bank parameters exist and require a customer id;
         // otherwise the customer id field is left out.
         boolean has_kundenid = false;
         Benutzer bankUser = AppState.accounts.getCurrent().user.hbciBenutzer;
         Bank bank;
         HBCIPTParameters hbciPtParameters;
         if (bankUser != null && (bank = bankUser.bank) != null
            && (hbciPtParameters = bank.hbciPtParameters) != null) {
            has_kundenid = hbciPtParameters.kundenIdErforderlich;
         }

         //Kundenid
         if (has_kundenid) {
            PreferenceGroup kundenidPrefgroup = presenter.kontoCategory;
            EditTextPreference kundenidPref = presenter.createEditTextPreference(R.string.label_kundenid);
            kundenidPref.setKey(StringDecoder.decode(2071));
            kundenidPref.setText(AppState.accounts.getCurrent().user.getKundenId());
            kundenidPref.setDialogMessage(kundenidPref.getContext().getString(R.string.konto_details_login_warnung));
            kundenidPref.setOnBindEditTextListener(InputTypeConfigurator.INSTANCE);
            kundenidPref.setOnPreferenceChangeListener(new KundenIdPreferenceListener(presenter));

            kundenidPrefgroup.addPreference(kundenidPref);

         }
      }

      //multi-account
      {
         boolean choiseOfUsers = false;
         HashSet<com.jaldavik.smob.android.model.Benutzer> users = AppState.accounts.getCurrent().possibleUsers;
         // The user list appears only when there are at least two possible users to choose
         // between; a null set counts as none.
         if(users!=null &&
            users.size() > 1){
            choiseOfUsers =true;
         }
         if (choiseOfUsers) {
            PreferenceGroup multiPrefgroup = presenter.kontoCategory;
            Preference multiPref = presenter.createListPreference(R.string.label_benutzerkennung);
            multiPref.setKey("KEY_BENUTZERKENNUNGENLIST");

            multiPref.setOnPreferenceChangeListener(new BenutzerListChangeListener(presenter));

            multiPrefgroup.addPreference(multiPref);

         }
      }

      //Benutzerkennung
      {
         PreferenceGroup kundenidPrefgroup = presenter.kontoCategory;
         EditTextPreference kundenidPref = presenter.createEditTextPreference(R.string.label_benutzerkennung);
         kundenidPref.setKey("KEY_BENUTZERKENNUNG");
         EditTextPreference idBenutzerEdit = kundenidPref;

         idBenutzerEdit.setOnBindEditTextListener(PasswordInputType.INSTANCE);

         idBenutzerEdit.setDialogMessage(idBenutzerEdit.getContext().getString(R.string.konto_details_login_warnung));
         String benutzerKennung = AppState.accounts.getCurrent().user.getBenutzerKennung();
         idBenutzerEdit.setDefaultValue(benutzerKennung);
         idBenutzerEdit.setOnPreferenceChangeListener(new BenutzerKennungPreferenceListener(
            presenter));

         kundenidPrefgroup.addPreference(kundenidPref);
      }

      //Tanverfahren
      BankAccount tanAccount = AppState.accounts.getCurrent();
      // && binds tighter than ||, so the TAN section appears when isHkTan6Needed holds, or CCS,
      // CSE or CDE is allowed, or both CUM and CUB are, or UMB is allowed and the account has at
      // least one sibling.
      if (tanAccount.getTanConfig().isHkTan6Needed() || tanAccount.isGvAllowed("CCS")
         || tanAccount.isGvAllowed("CSE") || tanAccount.isGvAllowed("CDE")
         || tanAccount.isGvAllowed("CUM") && tanAccount.isGvAllowed("CUB")
         || tanAccount.isGvAllowed("UMB") && AppState.accounts.findSiblingAccounts(tanAccount).size() > 0) {
         Preference preference = null;
         if (AppState.accounts.getCurrent().user.hbciBenutzer.getVerfahren() != null
            && AppState.accounts.getCurrent().user.hbciBenutzer.getVerfahren().size() > 0) {
            PreferenceGroup tanPrefgroup = presenter.tanCategory;
            preference = presenter.createListPreference(R.string.kontodetails_tanverfahren_auswaehlen);
            preference.setKey("KEY_TANVERFAHRENLIST");

            // Order 1 places the procedure list after the button, which is added below with order
            // 0.
            preference.setOrder(1);
            preference.setOnPreferenceChangeListener(new SettingsTanListener(presenter));

            tanPrefgroup.addPreference(preference);
         }
         // The media entry added here is later removed by refreshSummaries if the repository has
         // no media for the account.
         if (AppState.accounts.getCurrent().isGvAllowed("TAB")) {
            PreferenceCategory tanPrefgroup = presenter.tanCategory;
            tanPrefgroup.addPreference(presenter.createTanMediaPreference());
            Preference btnHktab = presenter.createButtonPreference(R.string.kontodetails_btn_hktab);

            btnHktab.setOrder(0);
            btnHktab.setOnPreferenceClickListener(new TanProcedureClickListener(
               presenter));

            tanPrefgroup.addPreference(btnHktab);
         }
      }

      //PIN
      PreferenceGroup pinPrefgroup = presenter.pinCategory;
      Preference pinPref = presenter.createCheckBoxPreference(R.string.konto_details_pin);
      pinPref.setKey("KEY_PINCHECKBOX");
      pinPref.setOnPreferenceChangeListener(new PinCheckPreferenceListener(
         presenter));

      pinPrefgroup.addPreference(pinPref);

      // insert pin
      PreferenceGroup pinHintPrefgroup = presenter.pinCategory;
      // The PIN field starts with the user-id label; refreshSummaries then gives it the change or
      // store wording.
      EditTextPreference pinHint = presenter.createEditTextPreference(R.string.label_benutzerkennung);
      pinHint.setKey("KEY_PININPUT");
      EditTextPreference pinHintPref = pinHint;

      pinHintPref.setOnBindEditTextListener(AccountSettingsPresenter::configureSecureInput);

      pinHintPref.setOnPreferenceChangeListener(new PinHintPreferenceListener(
         presenter));

      pinHintPrefgroup.addPreference(pinHint);

      // finishCategory is called once for each category, after all of that category's preferences
      // are in.
      presenter.finishCategory(presenter.kontoCategory);
      presenter.finishCategory(presenter.tanCategory);
      presenter.finishCategory(presenter.pinCategory);
      // refreshSummaries must come after setPreferenceScreen, because it looks preferences up
      // through getPreferenceScreen() and would not see this screen otherwise.
      setPreferenceScreen(presenter.screen);

      refreshSummaries();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Sets the activity title and requests an options menu for this fragment.
      getActivity().setTitle(R.string.kontodetails_login_titel);
      setHasOptionsMenu(true);
   }


}
