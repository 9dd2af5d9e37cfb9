/*
 * Keeps local data in step with a channel server. Request objects are built from stored accounts,
 * bank users, device data and the ids and versions of cached content. Each is run on a
 * ChannelRequestTask, and that task's Handler callback stores the returned messages, banners,
 * branding, teasers and menus, applies per-bank IKEA data to users and refreshes a bank info file.
 * Each request method first puts a new task into the static channelTask, then fills its requests
 * array and calls start(). Its handler reads the response through a one-element array holding that
 * same task. Exchanges are logged in a Protokoll that the handler saves through
 * AppState.dataManager.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.WindowManager;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.mobile.android.base.lib.HinweisCode;
import com.jaldavik.mobile.android.base.sfchannel.client.BannerRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient.BankInfo;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient.ChannelVersion;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelClient.RequestType;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest.BrandingServiceSource;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelRequest.ChannelServiceType;
import com.jaldavik.mobile.android.base.sfchannel.client.ChannelResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.MultiRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.MultiResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BankUser;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BankUser.KennungTyp;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.mobile.android.base.sfchannel.client.model.BrandingAsset;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ChannelDeliveryStatus;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahRequest;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahRequest.Data;
import com.jaldavik.mobile.android.base.sfchannel.client.model.KahResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.Response;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.ComProtocol;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAData;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEARequest;
import com.jaldavik.mobile.android.base.sfchannel.client.model.ikea.IKEAResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageIdent;
import com.jaldavik.mobile.android.base.sfchannel.client.model.mim.MessageResponse;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Menu;
import com.jaldavik.mobile.android.base.sfchannel.client.model.nav.Teaser;
import com.jaldavik.smob.android.data.model.JsonKeyValueEntity;
import com.jaldavik.smob.android.data.model.JsonKeyValueEntity.JsonKeyValueType;
import com.jaldavik.smob.android.model.Benutzer;
import com.jaldavik.smob.android.model.ChannelMessageWrapper;
import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.Protokoll.TYP;
import com.jaldavik.smob.android.model.ProtokollEintrag;
import com.jaldavik.smob.android.model.ProtokollEintrag.TYPE;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import app.nativebridge.___8;

/**
 * Holds only static members; state shared between calls lives in channelTask and in the stores
 * reached through AppState and KeyValueStore.
 */
public final class ChannelSync {
  /**
   * The task most recently created by any request method, read by getTaskStatus. It is overwritten
   * before each start, so it refers only to the latest request, not necessarily one still running.
   */
  public static ChannelRequestTask channelTask;

  static {
    Pattern.compile(___8.___66(45), Pattern.MULTILINE);
  }

  /**
   * Builds one HBCI BankUser per loaded Benutzer, parsing its bank code as an int, so a
   * non-numeric code throws NumberFormatException. It then decides whether IKEA data joins this
   * round and sends, either directly or once TechIdTask has delivered a tech id.
   */
  public static void refreshChannel(EnumSet<ChannelServiceType> zep) throws HinweisException {
    KeyValueStore kvs = KeyValueStore.getInstance();
    String starMoneyId = kvs.getStringWithDefault("starmoneyid", (String) null);
    String techStarMoneyId = kvs.getStringWithDefault("techstarmoneyid", (String) null);
    Vector<BankUser> vU = new Vector<BankUser>();
    // The users list may be null; vU then stays empty, which also turns the IKEA refresh off
    // below.
    Vector<Benutzer> users = AppState.dataManager.users;
    if (users != null) {
      for (Benutzer b : users) {
        BankUser user = new BankUser(Integer.parseInt(b.getBankCode()), KennungTyp.HBCI, "");
        vU.add(user);
      }
    }
    final boolean shouldRefreshIkea;
    // The refresh is requested only when at least one user exists and addSeenToken accepts the
    // token; with an empty vU, short-circuit evaluation means the token is never offered.
    if (vU.isEmpty() || !LoginController.instance.addSeenToken("RUN_ONCE_REFRESH_IKEA")) {
      shouldRefreshIkea = false;
    } else {
      shouldRefreshIkea = true;
    }
    // Only when a plain id is stored but no tech id is the tech id fetched first. The send then
    // runs in the callback, where a HinweisException is swallowed because read cannot throw it. In
    // every other case the stored tech id, which may be null, is passed straight on.
    if (starMoneyId != null && techStarMoneyId == null) {
      TechIdCallback callback =
          new TechIdCallback() {
            @Override
            public void read(String techID) {
              try {
                sendChannelRequest(zep, vU, shouldRefreshIkea, techID);
              } catch (HinweisException ignore) {
              }
            }
          };
      TechIdParams params = new TechIdParams();
      new TechIdTask(callback).execute(new TechIdParams[] {params});
    } else {
      sendChannelRequest(zep, vU, shouldRefreshIkea, techStarMoneyId);
    }
  }

  /**
   * Sends nothing when zep is null or empty. Otherwise it creates the task and its handler, may
   * add IKEA to zep, and builds and starts the request. When no request can be built, it falls
   * back to a separate IKEA request or to a plain bank info refresh.
   */
  public static void sendChannelRequest(
      EnumSet<ChannelServiceType> zep,
      Vector<BankUser> vU,
      final boolean shouldRefreshIkea,
      final String techStarMoneyId)
      throws HinweisException {
    final Context context = SFApplication.getContext();

    // protocol
    InitFlags.channelSynced = false;
    final Protokoll protokoll = new Protokoll(TYP.CHANNEL);

    if (null != zep && !zep.isEmpty()) {
      // The handler reads the response from the task it was created with, not from the static
      // channelTask field, so a later request cannot replace the task whose response gets read.
      final ChannelRequestTask[] ownTask = new ChannelRequestTask[1];
      channelTask = ownTask[0] =
          new ChannelRequestTask(
              context.getString(StringResourceIds.server_type),
              new Handler() {
                @Override
                public void handleMessage(Message msg) {
                  super.handleMessage(msg);
                  final MultiResponse mr = ownTask[0].response;

                  // protocol
                  if (mr != null) {
                    protokoll.addEntry(TYPE.SEND, mr.getRequestAsJson());
                    protokoll.addEntry(TYPE.RECEIVE, mr.getResponseAsJson());
                  }
                  try {
                    // Any failure while saving the protocol is swallowed so it cannot stop the
                    // stored response from being processed.
                    AppState.dataManager.saveProtocol(protokoll);
                  } catch (Throwable ignore) {
                  }
                  // With a missing or empty services set nothing is stored, IKEA data is not
                  // applied and bank info is not downloaded.
                  if (mr == null
                      || mr.getServices() == null
                      || mr.getServices().size() <= 0) {
                    return;
                  }
                  if (mr.getServices() != null) {
                    Set<ChannelResponse> services = mr.getServices();

                    for (ChannelResponse sr : services) {
                      // Store steps run in this order per service. An exception in one step skips
                      // the rest of that service's steps, but the loop goes on with the next
                      // service. A HinweisException is shown to the user; other exceptions are
                      // dropped.
                      try {
                        storeMessages(sr.getMessage());
                        storeBanner(sr.getBanner());
                        storeBranding(sr.getBranding());
                        storeTeaser(sr.getTeaser());
                        storeMenu(sr.getMenu());
                      } catch (HinweisException e) {
                        MessageToaster.showHinweis(
                            context, e.getHinweisCode()); // hier: exception nach dem importieren
                      } catch (Exception e) {
                        // ignore
                      }
                    }
                    // IKEA data is applied only when IKEA was added to the request in this round.
                    if (shouldRefreshIkea) {
                      applyIkeaResponse(mr, context);
                    }
                    downloadBankInfoAsync(context); // updates on every channel request
                    KeyValueStore kvs = KeyValueStore.getInstance();
                    try {
                      kvs.putString(___8.___66(250), "");
                    } catch (HinweisException ignore) {
                    }
                  }
                }
              });

      // This adds IKEA to the caller's own set, after the handler has captured shouldRefreshIkea;
      // buildMultiRequest then emits one IKEARequest per bank user.
      if (shouldRefreshIkea) {
        zep.add(ChannelServiceType.IKEA);
      }
      final MultiRequest multiRequest = buildMultiRequest(zep, vU, techStarMoneyId);
      // A null request means no account has an 8-digit BLZ and the first service type is not IKEA
      // with users present. EnumSet iterates in enum declaration order, so which type is first
      // does not depend on insertion order.
      if (null != multiRequest) {
        channelTask.requests = new MultiRequest[] {multiRequest};
        channelTask.start();
      } else if (shouldRefreshIkea && !vU.isEmpty()) {
        sendIkeaRequest(context, techStarMoneyId);
      } else {
        downloadBankInfoAsync(context); // updates on every channel request
      }
    }
  }

  /**
   * Loads every user from userDao; a load failure leaves the list empty and ends the method. It
   * collects a Token per user from the bank code and the bank's infoblock hash, then requests IKEA
   * data for each token value parsed as a BLZ. The handler logs the exchange, applies any
   * response, saves the protocol and triggers the bank info download even when the response is
   * missing.
   */
  @SuppressLint("HandlerLeak")
  public static void sendIkeaRequest(Context ctx, String techStarMoneyId) {
    Vector<Benutzer> users = new Vector<>();
    try {
      AppState.dataManager.userDao.loadAll(users);
    } catch (HinweisException ignore) {
    }
    if (users.isEmpty()) return;
    // A HashSet, so tokens that are equal under Token.equals collapse into one request entry.
    Set<Token> tokenSet = new HashSet<>();
    for (Benutzer user : users) {
      String bankCode = user.getBankCode();
      String hash =
          user.hbciBenutzer != null && user.hbciBenutzer.bank != null
              ? user.hbciBenutzer.bank.getInfoblockHash()
              : null;
      tokenSet.add(new Token(bankCode, hash));
    }
    Protokoll protokoll = new Protokoll(Protokoll.TYP.IKEA);
    final ChannelRequestTask[] ownTask = new ChannelRequestTask[1];
    channelTask = ownTask[0] =
        new ChannelRequestTask(
            ctx.getString(StringResourceIds.server_type),
            new Handler() {
              @Override
              public void handleMessage(Message msg) {
                final MultiResponse mr = ownTask[0].response;
                if (mr == null || mr.getServices() == null) {
                  // A missing response is logged as a single RECEIVE entry with a fixed text from
                  // the native bridge.
                  protokoll.addEntry(ProtokollEintrag.TYPE.RECEIVE, ___8.___66(267));
                } else {
                  protokoll.addEntry(ProtokollEintrag.TYPE.SEND, mr.getRequestAsJson());
                  protokoll.addEntry(ProtokollEintrag.TYPE.RECEIVE, mr.getResponseAsJson());

                  applyIkeaResponse(mr, ctx);
                }

                try {
                  AppState.dataManager.saveProtocol(protokoll);
                } catch (Throwable ignore) {
                }
                downloadBankInfoAsync(ctx);
              }
            });

    Vector<BankUser> bankUsers = new Vector<>();
    for (Token t : tokenSet) {
      // parseInt throws NumberFormatException on a non-numeric value; only HinweisException is
      // caught in this method, so that exception escapes.
      int blz = Integer.parseInt(t.value);
      BankUser user = new BankUser(blz, KennungTyp.HBCI, "");
      bankUsers.add(user);
    }
    // With IKEA as the only type and a non-null user vector, buildMultiRequest skips its empty-BLZ
    // return, so it yields a request even when no account exists.
    EnumSet<ChannelServiceType> ikeaService =
        EnumSet.noneOf(ChannelServiceType.class);
    ikeaService.add(ChannelServiceType.IKEA);
    MultiRequest ikeaRequest = null;
    try {
      ikeaRequest = buildMultiRequest(ikeaService, bankUsers, techStarMoneyId);
    } catch (HinweisException ignore) {
    }
    // If building threw, the request stays null and the task is never started, so its handler
    // never runs and no protocol is saved.
    if (null != ikeaRequest) {
      channelTask.requests = new MultiRequest[] {ikeaRequest};
      channelTask.start();
    }
  }

  /**
   * Each call makes a single-thread executor for one download; shutdown lets the submitted task
   * finish but accepts no more work, so the thread ends afterwards.
   */
  private static void downloadBankInfoAsync(Context ctx) {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(() -> downloadBankInfo(ctx));
    executor.shutdown();
  }

  /**
   * Sends the stored BANK_JS_HASH along; a null result or a HinweisException ends the method
   * without writing. Otherwise the JSON replaces banken.json in the app's files directory.
   */
  public static void downloadBankInfo(Context ctx) {
    KeyValueStore kvs;
    BankInfo banks;
    File f;
    try {
      ChannelClient client =
          new ChannelClient(
              ChannelRequestTask.parseServerType(ctx.getString(StringResourceIds.server_type)),
              ChannelVersion.V2020_01,
              BrandingServiceSource.SFC);
      kvs = KeyValueStore.getInstance();
      banks =
          client.requestBankInformation(kvs.getStringWithDefault("BANK_JS_HASH", (String) null));
      if (banks == null) return;
      f = new File(ctx.getFilesDir(), "banken.json");
    } catch (HinweisException ignore) {
      return;
    }
    try (FileOutputStream fs = new FileOutputStream(f)) {
      // String.getBytes() uses the platform default charset, UTF-8 on Android.
      fs.write(banks.bankInfoJson.getBytes());
      // The new hash is stored only after the file write succeeded, so a failed write leaves the
      // old hash to be sent on the next call.
      kvs.putString("BANK_JS_HASH", banks.modifiedHash);
    } catch (Exception ignore) {
    }
  }

  /**
   * For each service that carries IKEA data, finds users whose bank code equals the response BLZ.
   * Only when BankingUtils reports a difference is the data applied to the user's hbciBenutzer,
   * after which userExists is called with the user. A ConcurrentModificationException ends the
   * whole pass silently, so services after that point are not applied.
   */
  public static void applyIkeaResponse(MultiResponse mr, Context ctx) {
    try {
      for (ChannelResponse sr : mr.getServices()) {
        // HbciPt
        IKEAResponse ikea = sr.getIkea();
        if (ikea != null) {
          // Iterates the shared users list. Several users with the same bank code each receive the
          // same data.
          for (Benutzer user : AppState.dataManager.users) {
            if (user.getBankCode().equals(ikea.getBlz())) {
              com.jaldavik.hbci.model.Benutzer hbciUser = user.hbciBenutzer;
              boolean differs = !BankingUtils.isHbciPtUnchanged(ikea, hbciUser);
              if (differs) {
                BankingUtils.applyHbciPtResponse(ikea, hbciUser);
                try {
                  AppState.dataManager.userExists(user);
                } catch (HinweisException e) {
                  MessageToaster.showHinweis(ctx, e.getHinweisCode());
                }
              }
            } // else: IKEA für nicht existente BLZ -> verwerfen
          }
        } // else -> keine IKEA-Daten
      }
    } catch (ConcurrentModificationException e) {
      // ignore
    }
  }
  /**
   * Ikea-Check mit BLZ Parameter: Request - Response. `successHandler` erhält eine leere
   * Nachricht, sobald der Request gesendet wird. `failureHandler` erhält das Ergebnis
   * (RETURNCODE_KEY: 14 = BLZ nicht unterstützt, 15 = BLZ/BIC existiert nicht, 16 =
   * Verbindungsfehler; RETURNDATA_KEY: IKEA-Daten) bzw. 3, wenn kein Request erstellt wurde.
   */
  public static void requestIkeaData(
      Context ctx, int blz, Handler successHandler, Handler failureHandler) {

    // protocol
    Protokoll protokoll = new Protokoll(TYP.IKEA);

    // The handler below reports to failureHandler in every branch except the null-task one.
    // successHandler only signals that the request was handed to the task.
    final ChannelRequestTask[] ownTask = new ChannelRequestTask[1];
    channelTask = ownTask[0] =
        new ChannelRequestTask(
            ctx.getString(StringResourceIds.server_type),
            new Handler() {

              @Override
              public void handleMessage(Message msg) {
                if (channelTask == null) {
                  failureHandler.sendEmptyMessage(0);

                } else {

                  Bundle bundle = new Bundle();
                  // Stays 0 when the first service has no IKEA part, or when its IKEA status
                  // matches none of the checks below.
                  int retCode = 0;

                  HinweisCode code = HinweisCode.NO_TOAST;
                  MultiResponse multiResponse = ownTask[0].response;
                  Message message = failureHandler.obtainMessage();
                  ChannelResponse channelResponse;
                  IKEAResponse data = null;
                  // Only the first service of the response is examined. A missing response or
                  // services set yields 16 with null data.
                  if (multiResponse != null && multiResponse.getServices() != null) {
                    channelResponse = multiResponse.getServices().iterator().next();

                    // protocol
                    protokoll.addEntry(TYPE.SEND, multiResponse.getRequestAsJson());
                    protokoll.addEntry(TYPE.RECEIVE, multiResponse.getResponseAsJson());

                  } else {
                    code = HinweisCode.CONNECTION_ERROR;
                    retCode = 16;

                    // protocol
                    protokoll.addEntry(TYPE.RECEIVE, ___8.___66(261));
                    channelResponse = null;
                  }
                  // Checks run in order. HTTPERROR gives 16. NO_CONTENT, or a getHbcipt status
                  // equal to the not-supported code, gives 14. JSONERROR gives 15; NO_CONTENT in
                  // that third test can no longer match, since the second branch already took it.
                  if (channelResponse != null && channelResponse.getIkea() != null) {
                    data = channelResponse.getIkea();
                    if (channelResponse.getIkea().getStatus() == ChannelDeliveryStatus.HTTPERROR) {
                      code = HinweisCode.CONNECTION_ERROR;
                      retCode = 16;
                    } else if (
                    /* OK aber leer*/
                    (channelResponse.getIkea().getStatus() == ChannelDeliveryStatus.NO_CONTENT)
                        || ((channelResponse.getIkea().getHbcipt() != null)
                            && (channelResponse.getIkea().getHbcipt().getStatusCode()
                                == IKEAData.ERROR_BANK_NOT_SUPPORTED_TECHNICALLY_OR_NOT_AVAILABLE))) { // no support

                      code = HinweisCode.BLZ_NOT_SUPPORTED;
                      retCode = 14;
                      // The returned data is relabelled NO_CONTENT, so the receiver sees the same
                      // status whether the bank sent nothing or reported no support.
                      data.setStatus(ChannelDeliveryStatus.NO_CONTENT);
                    } else if ((channelResponse.getIkea().getStatus()
                            == ChannelDeliveryStatus.NO_CONTENT)
                        || (channelResponse.getIkea().getStatus()
                            == ChannelDeliveryStatus.JSONERROR)) {
                      code = HinweisCode.BLZ_BIC_DOES_NOT_EXIST;
                      retCode = 15;
                    }
                    if (null != data.getScs() && (data.getScs().getStatusCode() != IKEAData.ERROR_BANK_NOT_SUPPORTED_TECHNICALLY_OR_NOT_AVAILABLE)) {
                      multiResponse.getResponseAsJson();
                    }
                  }
                  // data is null unless the first service carried IKEA data.
                  bundle.putInt("RETURNCODE_KEY", retCode);
                  bundle.putSerializable("RETURNDATA_KEY", data);
                  message.setData(bundle);
                  failureHandler.sendMessage(message);

                  // The protocol is saved after the result is delivered, so a save failure cannot
                  // hold back the callback.
                  try {
                    AppState.dataManager.saveProtocol(protokoll);
                  } catch (Throwable ignore) {
                  }
                }
              }
            });

    EnumSet<ChannelServiceType> ikeaService =
        EnumSet.noneOf(ChannelServiceType.class);
    ikeaService.add(ChannelServiceType.IKEA);
    Vector<BankUser> bankUsers = new Vector<>();
    // The caller's BLZ is sent as the single bank user; passing a null tech id leaves the tech id
    // and LMS product fields unset.
    final BankUser bankUser = new BankUser(blz, KennungTyp.HBCI, "");
    bankUsers.add(bankUser);
    MultiRequest ikeaRequest = null;
    try {
      ikeaRequest = buildMultiRequest(ikeaService, bankUsers, null);
    } catch (HinweisException e) {
      // ignore
    }
    // successHandler fires before start, so it is notified even if the request later fails.
    // Failure code 3 is sent only when building threw and left the request null.
    if (null != ikeaRequest) {
      successHandler.sendEmptyMessage(0);
      channelTask.requests = new MultiRequest[] {ikeaRequest};
      channelTask.start();
    } else {
      failureHandler.sendEmptyMessage(3);
    }
  }

  /**
   * Collects distinct 8-digit BLZs from accountList in ascending account id order; the TreeMap
   * sorts by id and the LinkedHashSet keeps first-seen order. Those BLZs decide only whether a
   * request is built. It then fills device, screen, product and user fields and adds a
   * ChannelRequest per service type, with the cached id and version wherever content is stored.
   */
  public static MultiRequest buildMultiRequest(
      EnumSet<ChannelServiceType> channelServiceTypes, Vector<BankUser> vBankUser, final String techStarMoneyId)
      throws HinweisException {

    Vector<String> vBlz = new Vector<String>();
    Set<String> sBlz = new LinkedHashSet<String>();

    Map<Long, BankAccount> bankaccounts = new TreeMap<Long, BankAccount>();
    Iterator<BankAccount> iter = AppState.dataManager.accountList.iterator();
    while (iter.hasNext()) {
      BankAccount nextBa = iter.next();
      bankaccounts.put(nextBa.getId(), nextBa);
    }

    for (Long lBankaccount : bankaccounts.keySet()) {
      BankAccount bankAccount = bankaccounts.get(lBankaccount);
      final String currentBlz = bankAccount.getBlz();
      if (BankingUtils.isBankCodeLength8(currentBlz))
        sBlz.add(currentBlz);
    }

    vBlz.addAll(sBlz);

    // Returns null when no BLZ qualifies, unless IKEA is first in enum order and a user vector was
    // given. For example, no accounts with {MESSAGES} gives null, while no accounts with {IKEA}
    // and users gives a request. With no BLZ, an empty type set makes next() throw
    // NoSuchElementException.
    if (vBlz.isEmpty()
        && !(channelServiceTypes.iterator().next() == ChannelServiceType.IKEA
            && vBankUser != null)) {
      return null;
    }

    RequestType clientType = RequestType.MULTI;
    String clientId = AppState.settings.clientId;
    String productVersion = AppState.appInfo.getProductVersion(true, false);
    Map<String, String> mDeviceInfo = BankingUtils.getDeviceInfo(SFApplication.getContext());

    // determination of screen dimensions

    int maxScreenDim = 0;
    int minScreenDim = 0;

    Display display =
        ((WindowManager)
                SFApplication.getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay();

    // Each side snaps to one of two buckets. A 1080x1920 display has a larger side of 1920 > 854,
    // giving 1280, and a smaller side of 1080 > 480, giving 720. A 480x800 display gives 854 and
    // 480.
    int orientation =
        display.getWidth() < display.getHeight() ? display.getHeight() : display.getWidth();
    if (orientation > 854) {
      maxScreenDim = 1280;
    } else {
      maxScreenDim = 854;
    }

    orientation =
        display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight();
    if (orientation > 480) {
      minScreenDim = 720;
    } else {
      minScreenDim = 480;
    }

    boolean isPromotionsWanted = AppState.settings.promotionsWanted;

    // the height is always the larger dimension
    if (minScreenDim > maxScreenDim) {
      int tmp = maxScreenDim;
      maxScreenDim = minScreenDim;
      minScreenDim = tmp;
    }

    final MultiRequest multiRequest = new MultiRequest();
    multiRequest.setRequestType(clientType);
    multiRequest.setClientId(clientId);
    if (SFApplication.getContext().getResources().getBoolean(ResourceIds4.is_tablet)) {
      multiRequest.setPlatformId(9);
    } else {
      multiRequest.setPlatformId(3);
    }
    multiRequest.setManufacturer(mDeviceInfo.get("manufacturer"));
    multiRequest.setModel(mDeviceInfo.get("model"));
    multiRequest.setOsVersion(mDeviceInfo.get("os_version"));
    multiRequest.originalHeight = mDeviceInfo.get("height");
    multiRequest.originalWidth = mDeviceInfo.get("width");
    multiRequest.idWidget =
        Integer.parseInt(SFApplication.getContext().getString(StringResourceIds.idWidget));
    // The vector is copied into a LinkedHashSet, so BankUsers equal under BankUser.equals
    // collapse, and the IKEA case below iterates this copy rather than the vector.
    multiRequest.setBankUsers(
        vBankUser == null ? null : new LinkedHashSet<BankUser>(vBankUser));
    multiRequest.setScreenHeight(maxScreenDim);
    multiRequest.setScreenWidth(minScreenDim);
    multiRequest.setPromotionsWanted(isPromotionsWanted);
    multiRequest.setProductId(150);
    multiRequest.setProductVersion(productVersion);
    // An empty tech id is treated like null, so neither tech field is set.
    if (techStarMoneyId != null && !techStarMoneyId.isEmpty()) {
      multiRequest.setStarMoneyIdTech(techStarMoneyId);
      multiRequest.setLmsProductId(
          SFApplication.getContext().getString(StringResourceIds.cloud_product_name_short));
    }
    // A HashSet, so the service requests keep no particular order and equal entries collapse under
    // ChannelRequest.equals.
    Set<ChannelRequest> setChannelRequest = new HashSet<ChannelRequest>();

    multiRequest.setBlz("01234567");

    for (ChannelServiceType serviceType : channelServiceTypes) {
      switch (serviceType) {
        case MESSAGES:
          ChannelRequest channelRequestMessage = new ChannelRequest();
          channelRequestMessage.setService(ChannelServiceType.MESSAGES);
          setChannelRequest.add(channelRequestMessage);
          break;
        case BANNER:
          // The current banner's id and version come from invoiceDao; with no banner stored the
          // banner request goes out without them.
          Response nBannerId = AppState.dataManager.invoiceDao.getCurrentBanner();
          BannerRequest banneRequest = new BannerRequest();
          if (nBannerId != null) {
            banneRequest.setId(nBannerId.getId());
            banneRequest.setVersion(nBannerId.getVersion());
          }
          banneRequest.setService(ChannelServiceType.BANNER);
          setChannelRequest.add(banneRequest);
          break;
        case BRANDING:
          ChannelRequest channelRequestBranding = new ChannelRequest();
          JsonKeyValueRepository brandingRepository =
              (JsonKeyValueRepository) AppState.dataManager.syncDao;
          BrandingAsset branding;
          try {
            // cachedEntity is a static cache shared with the TEASER branch. It is reloaded only
            // when it lacks the branding part, which may replace an entity loaded for the teaser.
            // A load failure sends no id and version.
            if (JsonKeyValueRepository.cachedEntity == null
                || JsonKeyValueRepository.cachedEntity.getBranding() == null) {
              JsonKeyValueRepository.cachedEntity =
                  brandingRepository.load(JsonKeyValueType.BRANDING);
            }
            if (JsonKeyValueRepository.cachedEntity != null) {
              branding = JsonKeyValueRepository.cachedEntity.getBranding();
            } else {
              branding = null;
            }
          } catch (HinweisException e) {
            branding = null;
          }
          if (branding != null) {
            channelRequestBranding.setId(branding.getId());
            channelRequestBranding.setVersion(branding.getVersion());
          }
          channelRequestBranding.setService(ChannelServiceType.BRANDING);
          setChannelRequest.add(channelRequestBranding);
          break;
        case IKEA:
            // build request for every banking user individually
          for (BankUser user : multiRequest.getBankUsers()) {
            IKEARequest request = new IKEARequest();
            request.setService(ChannelServiceType.IKEA);
            request.setBlz(String.valueOf(user.getBlz()));
            request.setComProtocolList(ComProtocol.HBCIPT.getProtocolValueAsInt());
            request.setComProtocolList(ComProtocol.SCS.getProtocolValueAsInt());
            setChannelRequest.add(request);
          }
          break;
        case TEASER:
          ChannelRequest teaserRequest = new ChannelRequest();
          JsonKeyValueRepository repository = (JsonKeyValueRepository) AppState.dataManager.syncDao;
          Teaser teaser = null;
          try {
            // Same shared cache: reloading here for a missing teaser replaces whatever the
            // BRANDING branch loaded.
            if (JsonKeyValueRepository.cachedEntity == null
                || JsonKeyValueRepository.cachedEntity.getTeaser() == null) {
              JsonKeyValueRepository.cachedEntity = repository.load(JsonKeyValueType.TEASER);
            }
            if (JsonKeyValueRepository.cachedEntity != null) {
              teaser = JsonKeyValueRepository.cachedEntity.getTeaser();
            }
          } catch (HinweisException ignore) {
          }
          // If the date check or the delete throws a HinweisException, teaser stays set and its id
          // and version are still sent.
          if (teaser != null) {
            try {
              // an expired teaser is deleted and not requested by its id
              if (!new DateUtils.SimpleDate(teaser.getEnd()).isOnOrAfter(Calendar.getInstance())) {
                repository.delete(JsonKeyValueType.TEASER);
                teaser = null;
              }
            } catch (HinweisException ignore) {
            }
          }
          if (teaser != null) {
            teaserRequest.setId(teaser.getId());
            teaserRequest.setVersion(teaser.getVersion());
          }
          teaserRequest.setService(ChannelServiceType.TEASER);
          setChannelRequest.add(teaserRequest);
          break;
        case MENU:
          ChannelRequest menuRequest = new ChannelRequest();
          Response nMenuId = ((JsonKeyValueRepository) AppState.dataManager.syncDao).getMenu(false);
          if (nMenuId != null) {
            menuRequest.setId(nMenuId.getId());
            menuRequest.setVersion(nMenuId.getVersion());
          }
          menuRequest.setService(ChannelServiceType.MENU);
          setChannelRequest.add(menuRequest);
          break;
      }
    }
    multiRequest.setServices(setChannelRequest);

    ArrayList<String> listBlzTrace = new ArrayList<String>();

    if (vBankUser != null) {
      for (BankUser bu : vBankUser) {
        String userSuffix;
        if (bu.getUserName() != null && !bu.getUserName().isEmpty()) {
          userSuffix = StringHelper.newBuilder(" (").append(bu.getUserName()).append(")").toString();
        } else {
          userSuffix = "";
        }
        listBlzTrace.add(bu.getBlz() + userSuffix);
      }
    }

    if (setChannelRequest.size() > 0) {
      for (ChannelRequest cr : setChannelRequest) {
        if (cr instanceof IKEARequest) {
          IKEARequest ikeaRequest = (IKEARequest) cr;
        }
      }
    }

    return multiRequest;
  }

  /**
   * The handler marks the wrapper read and saves it through messageStore; the caller's handler
   * gets message 0 only on a clear server success.
   */
  public static void markMessageRead(
      final ChannelMessageWrapper wrapper, Context ctx, final Handler handler)
      throws HinweisException {
    final ChannelRequestTask[] ownTask = new ChannelRequestTask[1];
    channelTask = ownTask[0] =
        new ChannelRequestTask(
            ctx.getString(StringResourceIds.server_type),
            new Handler() {
              @Override
              public void handleMessage(Message msg) {
                super.handleMessage(msg);
                MultiResponse mr = ownTask[0].response;
                // The read flag and the save happen whatever the server answered, so the local
                // read state does not depend on the response.
                wrapper.setRead(true);
                // Success means exactly one service whose status is OK; in any other case the
                // caller's handler receives nothing.
                if (mr != null
                    && mr.getServices() != null
                    && mr.getServices().size() == 1
                    && mr.getServices().iterator().next().getStatus() == ChannelDeliveryStatus.OK)
                  handler.sendEmptyMessage(0);
                AppState.dataManager.messageStore.saveMessage(wrapper);
              }
            });

    // Checked after channelTask has already been replaced, so on this exception channelTask holds
    // a task that is never started.
    if (wrapper == null || wrapper.getMessageBody() == null)
      throw new IllegalArgumentException("Message is required");
    MultiRequest request = new MultiRequest();
    // A MESSAGE_READ request carries only the message ident, with id, version and statistic copied
    // from the wrapped message.
    request.setRequestType(RequestType.MESSAGE_READ);
    MessageIdent ident = new MessageIdent();
    ident.setId(wrapper.getMessageObject().getId());
    ident.setVersion(wrapper.getMessageObject().getVersion());
    ident.setStatistic(wrapper.getMessageObject().getStatistic());
    ident.setId(wrapper.getMessageObject().getId());
    request.setMessageIdent(ident);
    channelTask.requests = new MultiRequest[] {request};
    channelTask.start();
  }

  /**
   * Sends one KAH request listing the given accounts, each with the segment codes it may use. The
   * caller's handler receives a message in every case, holding the KahResponse only when one came
   * back.
   */
  public static void requestKahInfo(List<Account> accounts, Context ctx, final Handler handler) {
    final ChannelRequestTask[] ownTask = new ChannelRequestTask[1];
    channelTask = ownTask[0] =
        new ChannelRequestTask(
            ctx.getString(StringResourceIds.server_type),
            new Handler() {
              @Override
              public void handleMessage(Message msg) {
                super.handleMessage(msg);
                MultiResponse mr = ownTask[0].response;
                Message m = handler.obtainMessage();
                // Without a response or KahResponse the message is sent with no data, so the
                // receiver must handle a missing value.
                if (mr != null && mr.getKahResponse() != null) {
                  Bundle data = new Bundle();
                  KahResponse kahResponse = mr.getKahResponse();
                  data.putSerializable(___8.___66(242), kahResponse);
                  m.setData(data);
                }
                handler.sendMessage(m);
              }
            });

    /**
     * no account, nothing to check
     */
    if (accounts == null || accounts.isEmpty()) {
      // For no accounts the handler gets message 0 at once, and the task created above is never
      // started.
      handler.sendEmptyMessage(0);
    } else {
      MultiRequest kahRequest = new MultiRequest();
      kahRequest.setRequestType(RequestType.KAH);

      KahRequest request = new KahRequest();
      ArrayList<Data> listData = new ArrayList<KahRequest.Data>(accounts.size());

      // the KAH request uses the BLZ of the first account
      Account firstAccount = accounts.get(0);
      // firstAccount.blz must be numeric; otherwise parseInt throws NumberFormatException before
      // any request is sent.
      request.setBlz(Integer.parseInt(firstAccount.blz));

      for (Account account : accounts) {
        Data data = new Data();
        data.setId(account.hashCode());
        data.setUpdCode(account.name);
        data.setAccountLength(account.kontoNr.length() > 0 ? account.kontoNr.length() : 0);

        // Allowed segment codes are looked up per account in a map from its user's bpdUpdHandler.
        // An account missing from the map is sent without a gvos list.
        Vector<String> vAccountErlaubteGV =
            (Vector<String>) account.aktuellerBenutzer.bpdUpdHandler.getAllAccountErlaubteGv().get(account);

        if (vAccountErlaubteGV != null) {
          Enumeration<String> enume = vAccountErlaubteGV.elements();
          ArrayList<String> gvos = new ArrayList<String>();
          while (enume.hasMoreElements()) {
            String segmentCode = enume.nextElement();
            // Each code is passed through HbciResponse.prefixSegmentCode before it is added,
            // keeping the order of the source vector.
            gvos.add(HbciResponse.prefixSegmentCode(segmentCode));
          }
          data.setGvos(gvos);
        }
        listData.add(data);
      }
      request.setData(listData);
      kahRequest.setKahRequest(request);

      channelTask.requests = new MultiRequest[] {kahRequest};
      channelTask.start();
    }
  }

  /**
   * Returns null before any task exists; otherwise the status of the most recent task, which need
   * not be the one the caller started.
   */
  public static AsyncTask.Status getTaskStatus() {
    AsyncTask.Status status = null;
    if (channelTask != null) {
      status = channelTask.status;
    }
    return status;
  }

  /**
   * returns true if the new teaser is stored or deleted, false in other cases
   *
   * @return boolean
   */
  public static boolean storeTeaser(Teaser teaser) throws HinweisException {
    boolean isSaved = false;
    // A delete flag takes priority over status; a teaser that is neither deleted nor OK leaves
    // storage unchanged and yields false.
    if (teaser != null) {
      if (teaser.isDelete()) {
        isSaved = ((JsonKeyValueRepository) AppState.dataManager.syncDao).delete(JsonKeyValueType.TEASER);
      } else if (teaser.getStatus() == ChannelDeliveryStatus.OK) {
        isSaved =
            ((JsonKeyValueRepository) AppState.dataManager.syncDao)
                .save(new JsonKeyValueEntity(teaser), JsonKeyValueType.TEASER);
      }
    }
    return isSaved;
  }

  /**
   * returns true if the new menu is stored or deleted, false in other cases
   *
   * @return boolean
   */
  public static boolean storeMenu(Menu menu) throws HinweisException {
    boolean isSaved = false;
    AbstractDbStep menuDao = AppState.dataManager.syncDao;
    // A null syncDao is treated like a missing menu: nothing is touched and the result is false.
    if (menu != null && menuDao != null) {
      if (menu.isDelete()) {
        isSaved = ((JsonKeyValueRepository) menuDao).delete(JsonKeyValueType.MENU);
      } else {
        JsonKeyValueRepository repository = (JsonKeyValueRepository) menuDao;
        // The && makes save run only for an OK status, so a non-OK menu is never written.
        isSaved =
            menu.getStatus() == ChannelDeliveryStatus.OK
                && repository.save(new JsonKeyValueEntity(menu), JsonKeyValueType.MENU);
        // Runs after every non-delete menu, also when the status was not OK or saving returned
        // false.
        repository.getMenu(true);
      }
    }
    return isSaved;
  }

  /**
   * returns true if new messages are stored or false in other cases
   *
   * @return boolean
   */
  public static boolean storeMessages(MessageResponse messageResponse) {
    int nStoredCount = 0;
    Set<com.jaldavik.mobile.android.base.sfchannel.client.model.mim.Message> setChannelMessage;
    // A null response or an empty message set returns false without touching the store.
    if (messageResponse != null) {
      setChannelMessage = messageResponse.getMessages();
      if (setChannelMessage != null && setChannelMessage.size() > 0) {
        ArrayList<NotificationItem> importedChannelMessages = new ArrayList<NotificationItem>();
        for (com.jaldavik.mobile.android.base.sfchannel.client.model.mim.Message cM :
            setChannelMessage) {
          importedChannelMessages.add(new ChannelMessageWrapper(cM));
        }
        // Each message is wrapped in a ChannelMessageWrapper first. The result is true only when
        // saveAll reports a count above zero.
        nStoredCount = AppState.dataManager.messageStore.saveAll(importedChannelMessages);
      }
    }
    return (nStoredCount > 0);
  }

  /**
   * A delete flag clears the whole banner table and counts as saved. An OK banner is saved through
   * BannerTable. Any other status, or a null banner, returns false.
   */
  public static boolean storeBanner(Banner nullBanner) throws HinweisException {
    boolean isBannerSaved = false;
    if (nullBanner != null) {
      if (nullBanner.isDelete()) {
        BannerTable.clear(AppState.dataManager.invoiceDao.session);
        isBannerSaved = true;
      } else if (nullBanner.getStatus() == ChannelDeliveryStatus.OK) {
        BannerTable.save(AppState.dataManager.invoiceDao.session, nullBanner);
        isBannerSaved = true;
      }
    }
    return isBannerSaved;
  }

  public static boolean storeBranding(BrandingAsset brand) throws HinweisException {

    boolean isBannerSaved = false;

    // A delete flag removes the stored branding and returns the repository's result; otherwise
    // only an OK status is saved, and any other status returns false.
    if (brand != null) {
      if (brand.isDelete()) {
        isBannerSaved = ((JsonKeyValueRepository) AppState.dataManager.syncDao).delete(JsonKeyValueType.BRANDING);
      } else {
        if (brand.getStatus() == ChannelDeliveryStatus.OK) {
          isBannerSaved =
              ((JsonKeyValueRepository) AppState.dataManager.syncDao)
                  .save(new JsonKeyValueEntity(brand), JsonKeyValueType.BRANDING);
        }
      }
    }
    return isBannerSaved;
  }
}
