/*
 * Converts data objects in both directions between Java-side types that implement IBaseDto and
 * native connector objects derived from DtoBase. Static registries, built once when the class
 * loads, pair each native class with the name it reports and with one Java-side type. toDto starts
 * from a Java object, finds its DTO interface, creates a fresh native object and copies the
 * non-null fields. toImpl starts from the name a native object reports, obtains a Java object and
 * copies fields without null checks. Shared fill helpers copy field groups in layers, each ending
 * in the next more general one and finally in fillBaseDto or fillBaseImpl.
 */
package app.core;

import android.util.Log;

import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.ITanMediaDescriptionDto;
import com.jaldavik.mobile.android.banking.api.ITanModeDto;
import com.jaldavik.mobile.android.jni.connector.gen.AccessSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.AccountReferenceDto;
import com.jaldavik.mobile.android.jni.connector.gen.AccountSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.AllowedAccountAccessConnectionDto;
import com.jaldavik.mobile.android.jni.connector.gen.BLCTurnoverSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.BalanceSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.BankAccountSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.CCTurnoverSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.CapabilityListMap;
import com.jaldavik.mobile.android.jni.connector.gen.CategoryDto;
import com.jaldavik.mobile.android.jni.connector.gen.ClassifierDataDto;
import com.jaldavik.mobile.android.jni.connector.gen.ClassifierDataMap;
import com.jaldavik.mobile.android.jni.connector.gen.CreditSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.DeletedDto;
import com.jaldavik.mobile.android.jni.connector.gen.DeletedType;
import com.jaldavik.mobile.android.jni.connector.gen.DepotSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.DocumentRefDto;
import com.jaldavik.mobile.android.jni.connector.gen.DtoBase;
import com.jaldavik.mobile.android.jni.connector.gen.DtoBaseWithCapabilities;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.FintsAccessSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.GiroTurnoverSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.HIKIFInfoDto;
import com.jaldavik.mobile.android.jni.connector.gen.InvoiceDto;
import com.jaldavik.mobile.android.jni.connector.gen.LoanSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.LongVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudConnector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudConnectorJNI;
import com.jaldavik.mobile.android.jni.connector.gen.PushNotificationItemDto;
import com.jaldavik.mobile.android.jni.connector.gen.RegisterPushTargetDto;
import com.jaldavik.mobile.android.jni.connector.gen.SavingsSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.TanMediaDescriptionDto;
import com.jaldavik.mobile.android.jni.connector.gen.TanModeDto;
import com.jaldavik.mobile.android.jni.connector.gen.TurnoverChargeSyncDto;
import com.jaldavik.mobile.android.jni.connector.gen.TurnoverSyncDto;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;

import app.nativebridge.StringDecoder;

/**
 * Keeps no per-call state except context. All mapping knowledge lives in the static maps and the
 * explicit branches, so every instance dispatches the same way. Instances differ only in the
 * context they use to create objects and to convert lists.
 */
public class DtoMapper {

    /**
     * Callers must set this before converting native objects to Java objects. toImpl casts it to
     * DtoFactory, so a non-null value must be a DtoFactory at run time or a ClassCastException is
     * thrown. While it is null, toImpl throws for most source types. It is also passed to
     * DtoVector whenever TAN description or TAN mode lists are converted, in either direction. The
     * shared instance starts with it null.
     */
    public BalanceStore context;

    /**
     * Maps the string each native class returns from GetStaticClassName to that class. toImpl and
     * castDto look up the runtime GetClassName value here, so a native object is dispatched by the
     * name it reports, not by its Java wrapper type. A name that is not registered yields null,
     * and then no branch matches.
     */
    public static Map<String, Class<? extends DtoBase>> classByName =
        new HashMap<String, Class<? extends DtoBase>>();

    /**
     * Maps each native class to the Java-side type its data is copied into. toImpl reads it after
     * resolving the class from the reported name, and the result selects which field-copy branch
     * runs.
     */
    public static Map<Class<? extends DtoBase>, Class<? extends IBaseDto>> implByDto =
        new HashMap<Class<? extends DtoBase>, Class<? extends IBaseDto>>();

    /**
     * Inverse of implByDto, keyed by the Java-side type. toDto reads it to choose both the native
     * object to create and the field-copy branch to run. The interface fallback in toDto accepts
     * only interfaces that appear here as keys. Because HashMap.put replaces an existing key,
     * registering one Java type for two native classes would keep only the later native class.
     */
    public static Map<Class<? extends IBaseDto>, Class<? extends DtoBase>> dtoByImpl =
        new HashMap<Class<? extends IBaseDto>, Class<? extends DtoBase>>();

    /**
     * Reverse of classByName, from native class back to its registered name, filled in the same
     * static block as the other three maps.
     */
    public static Map<Class<? extends DtoBase>, String> nameByDto =
        new HashMap<Class<? extends DtoBase>, String>();

    static {
        // Each native type is registered with four puts, one per map, always in the order
        // name-to-class, class-to-Java, Java-to-class, class-to-name. A new type needs all four
        // puts. It also needs a creation branch and a copy branch in toDto and toImpl and a cast
        // branch in castDto, because those methods dispatch by explicit class comparisons rather
        // than by reflection.
        classByName.put(HIKIFInfoDto.GetStaticClassName(), HIKIFInfoDto.class);
        implByDto.put(HIKIFInfoDto.class, IHikifInfo.class);
        dtoByImpl.put(IHikifInfo.class, HIKIFInfoDto.class);
        nameByDto.put(HIKIFInfoDto.class, HIKIFInfoDto.GetStaticClassName());
        classByName.put(BalanceSyncDto.GetStaticClassName(), BalanceSyncDto.class);
        implByDto.put(BalanceSyncDto.class, BalanceDto2.class);
        dtoByImpl.put(BalanceDto2.class, BalanceSyncDto.class);
        nameByDto.put(BalanceSyncDto.class, BalanceSyncDto.GetStaticClassName());
        classByName.put(TurnoverChargeSyncDto.GetStaticClassName(), TurnoverChargeSyncDto.class);
        implByDto.put(TurnoverChargeSyncDto.class, AccountInfoDto.class);
        dtoByImpl.put(AccountInfoDto.class, TurnoverChargeSyncDto.class);
        nameByDto.put(TurnoverChargeSyncDto.class, TurnoverChargeSyncDto.GetStaticClassName());
        classByName.put(CategoryDto.GetStaticClassName(), CategoryDto.class);
        implByDto.put(CategoryDto.class, BaseDto.class);
        dtoByImpl.put(BaseDto.class, CategoryDto.class);
        nameByDto.put(CategoryDto.class, CategoryDto.GetStaticClassName());
        classByName.put(BankAccountSyncDto.GetStaticClassName(), BankAccountSyncDto.class);
        implByDto.put(BankAccountSyncDto.class, AccountBase.class);
        dtoByImpl.put(AccountBase.class, BankAccountSyncDto.class);
        nameByDto.put(BankAccountSyncDto.class, BankAccountSyncDto.GetStaticClassName());
        classByName.put(ClassifierDataDto.GetStaticClassName(), ClassifierDataDto.class);
        implByDto.put(ClassifierDataDto.class, MapDto.class);
        dtoByImpl.put(MapDto.class, ClassifierDataDto.class);
        nameByDto.put(ClassifierDataDto.class, ClassifierDataDto.GetStaticClassName());
        classByName.put(CreditSyncDto.GetStaticClassName(), CreditSyncDto.class);
        implByDto.put(CreditSyncDto.class, AccountSettings.class);
        dtoByImpl.put(AccountSettings.class, CreditSyncDto.class);
        nameByDto.put(CreditSyncDto.class, CreditSyncDto.GetStaticClassName());
        classByName.put(TanMediaDescriptionDto.GetStaticClassName(), TanMediaDescriptionDto.class);
        implByDto.put(TanMediaDescriptionDto.class, ITanMediaDescriptionDto.class);
        dtoByImpl.put(ITanMediaDescriptionDto.class, TanMediaDescriptionDto.class);
        nameByDto.put(TanMediaDescriptionDto.class, TanMediaDescriptionDto.GetStaticClassName());
        classByName.put(AccountSyncDto.GetStaticClassName(), AccountSyncDto.class);
        implByDto.put(AccountSyncDto.class, AccountSource.class);
        dtoByImpl.put(AccountSource.class, AccountSyncDto.class);
        nameByDto.put(AccountSyncDto.class, AccountSyncDto.GetStaticClassName());
        classByName.put(SavingsSyncDto.GetStaticClassName(), SavingsSyncDto.class);
        implByDto.put(SavingsSyncDto.class, ProfileRecord2.class);
        dtoByImpl.put(ProfileRecord2.class, SavingsSyncDto.class);
        nameByDto.put(SavingsSyncDto.class, SavingsSyncDto.GetStaticClassName());
        classByName.put(LoanSyncDto.GetStaticClassName(), LoanSyncDto.class);
        implByDto.put(LoanSyncDto.class, AccountInfo.class);
        dtoByImpl.put(AccountInfo.class, LoanSyncDto.class);
        nameByDto.put(LoanSyncDto.class, LoanSyncDto.GetStaticClassName());
        classByName.put(TanModeDto.GetStaticClassName(), TanModeDto.class);
        implByDto.put(TanModeDto.class, ITanModeDto.class);
        dtoByImpl.put(ITanModeDto.class, TanModeDto.class);
        nameByDto.put(TanModeDto.class, TanModeDto.GetStaticClassName());
        // The capability base class is registered like a concrete type, so a native object whose
        // GetClassName returns this base name converts to and from ExtraValuesDto. Objects of
        // derived native classes report their own names and are dispatched to their own entries.
        classByName.put(DtoBaseWithCapabilities.GetStaticClassName(), DtoBaseWithCapabilities.class);
        implByDto.put(DtoBaseWithCapabilities.class, ExtraValuesDto.class);
        dtoByImpl.put(ExtraValuesDto.class, DtoBaseWithCapabilities.class);
        nameByDto.put(DtoBaseWithCapabilities.class, DtoBaseWithCapabilities.GetStaticClassName());
        classByName.put(DepotSyncDto.GetStaticClassName(), DepotSyncDto.class);
        implByDto.put(DepotSyncDto.class, IDepotSync.class);
        dtoByImpl.put(IDepotSync.class, DepotSyncDto.class);
        nameByDto.put(DepotSyncDto.class, DepotSyncDto.GetStaticClassName());
        classByName.put(RegisterPushTargetDto.GetStaticClassName(), RegisterPushTargetDto.class);
        implByDto.put(RegisterPushTargetDto.class, ContactDataDto.class);
        dtoByImpl.put(ContactDataDto.class, RegisterPushTargetDto.class);
        nameByDto.put(RegisterPushTargetDto.class, RegisterPushTargetDto.GetStaticClassName());
        classByName.put(FintsAccessSyncDto.GetStaticClassName(), FintsAccessSyncDto.class);
        implByDto.put(FintsAccessSyncDto.class, IFintsAccessSync.class);
        dtoByImpl.put(IFintsAccessSync.class, FintsAccessSyncDto.class);
        nameByDto.put(FintsAccessSyncDto.class, FintsAccessSyncDto.GetStaticClassName());
        classByName.put(DeletedDto.GetStaticClassName(), DeletedDto.class);
        implByDto.put(DeletedDto.class, ProfileDto.class);
        dtoByImpl.put(ProfileDto.class, DeletedDto.class);
        nameByDto.put(DeletedDto.class, DeletedDto.GetStaticClassName());
        classByName.put(AccountReferenceDto.GetStaticClassName(), AccountReferenceDto.class);
        implByDto.put(AccountReferenceDto.class, IAccountReferenceDto.class);
        dtoByImpl.put(IAccountReferenceDto.class, AccountReferenceDto.class);
        nameByDto.put(AccountReferenceDto.class, AccountReferenceDto.GetStaticClassName());
        classByName.put(InvoiceDto.GetStaticClassName(), InvoiceDto.class);
        implByDto.put(InvoiceDto.class, PersonDto.class);
        dtoByImpl.put(PersonDto.class, InvoiceDto.class);
        nameByDto.put(InvoiceDto.class, InvoiceDto.GetStaticClassName());
        classByName.put(BLCTurnoverSyncDto.GetStaticClassName(), BLCTurnoverSyncDto.class);
        implByDto.put(BLCTurnoverSyncDto.class, IBlcTurnoverSync.class);
        dtoByImpl.put(IBlcTurnoverSync.class, BLCTurnoverSyncDto.class);
        nameByDto.put(BLCTurnoverSyncDto.class, BLCTurnoverSyncDto.GetStaticClassName());
        classByName.put(TurnoverSyncDto.GetStaticClassName(), TurnoverSyncDto.class);
        implByDto.put(TurnoverSyncDto.class, AccountDetails.class);
        dtoByImpl.put(AccountDetails.class, TurnoverSyncDto.class);
        nameByDto.put(TurnoverSyncDto.class, TurnoverSyncDto.GetStaticClassName());
        classByName.put(DocumentRefDto.GetStaticClassName(), DocumentRefDto.class);
        implByDto.put(DocumentRefDto.class, AccountDto3.class);
        dtoByImpl.put(AccountDto3.class, DocumentRefDto.class);
        nameByDto.put(DocumentRefDto.class, DocumentRefDto.GetStaticClassName());
        classByName.put(PushNotificationItemDto.GetStaticClassName(), PushNotificationItemDto.class);
        implByDto.put(PushNotificationItemDto.class, AccountInterface.class);
        dtoByImpl.put(AccountInterface.class, PushNotificationItemDto.class);
        nameByDto.put(PushNotificationItemDto.class, PushNotificationItemDto.GetStaticClassName());
        classByName.put(AllowedAccountAccessConnectionDto.GetStaticClassName(), AllowedAccountAccessConnectionDto.class);
        implByDto.put(AllowedAccountAccessConnectionDto.class, AccountDto8.class);
        dtoByImpl.put(AccountDto8.class, AllowedAccountAccessConnectionDto.class);
        nameByDto.put(AllowedAccountAccessConnectionDto.class, AllowedAccountAccessConnectionDto.GetStaticClassName());
        classByName.put(AccessSyncDto.GetStaticClassName(), AccessSyncDto.class);
        implByDto.put(AccessSyncDto.class, Typed.class);
        dtoByImpl.put(Typed.class, AccessSyncDto.class);
        nameByDto.put(AccessSyncDto.class, AccessSyncDto.GetStaticClassName());
        classByName.put(GiroTurnoverSyncDto.GetStaticClassName(), GiroTurnoverSyncDto.class);
        implByDto.put(GiroTurnoverSyncDto.class, PartyDetails.class);
        dtoByImpl.put(PartyDetails.class, GiroTurnoverSyncDto.class);
        nameByDto.put(GiroTurnoverSyncDto.class, GiroTurnoverSyncDto.GetStaticClassName());
        classByName.put(CCTurnoverSyncDto.GetStaticClassName(), CCTurnoverSyncDto.class);
        implByDto.put(CCTurnoverSyncDto.class, ProfileData.class);
        dtoByImpl.put(ProfileData.class, CCTurnoverSyncDto.class);
        nameByDto.put(CCTurnoverSyncDto.class, CCTurnoverSyncDto.GetStaticClassName());
    }

    /**
     * Java runs static initializers in textual order, and this line comes after the static block.
     * So the four maps are fully populated before this shared instance is created. Its context
     * starts null.
     */
    public static DtoMapper instance = new DtoMapper();

    /**
     * Builds a native object from a Java-side object. The source's DTO interface is resolved
     * first, and dtoByImpl turns it into the native class. A new native object of that class is
     * created, and the matching branch copies the fields, most only when the Java value is
     * non-null. The cast to T is unchecked, so a caller expecting the wrong native class gets a
     * ClassCastException at its own assignment, not inside this method.
     */
    public <S extends IBaseDto, T extends DtoBase> T toDto(S source) {
        // A null source produces null rather than an empty native object. This is what the nested
        // reference conversions below rely on after their own null checks.
        if (source == null) {
            Log.i("mapToDto", "Source ist null, return null object");
            return null;
        }
        // The source may name its DTO interface itself. When it does, that interface is used as
        // given, even if the class also implements other mapped interfaces.
        Class<? extends IBaseDto> interf = source.getImplementedDtoInterface();
        if (interf == null) {
            // Fall back to the first implemented interface that has a native mapping.
            Class<? extends IBaseDto> clazz = source.getClass();
            // The interfaces of each concrete class are collected once and then reused from
            // InterfaceCollector.interfaceCache. The LinkedHashSet keeps the order in which
            // collectInterfaces added them, and that order decides which interface counts as first
            // in the loop below.
            LinkedHashSet<Class<?>> set = InterfaceCollector.interfaceCache.get(clazz);
            if (set == null) {
                set = new LinkedHashSet<Class<?>>();
                InterfaceCollector.collectInterfaces(clazz, set);
                InterfaceCollector.interfaceCache.put(clazz, set);
            }
            // Takes the first collected interface that both extends IBaseDto and has an entry in
            // dtoByImpl. A class implementing two mapped interfaces therefore converts as
            // whichever one was collected first. If none qualifies, interf stays null, and the
            // assignability check below throws a NullPointerException.
            for (Class<?> schnittstelle2 : set) {
                if (IBaseDto.class.isAssignableFrom(schnittstelle2) && dtoByImpl.containsKey(schnittstelle2)) {
                    interf = (Class<? extends IBaseDto>) schnittstelle2;
                    break;
                }
            }
        }
        // Checks an interface named by getImplementedDtoInterface: the source class must implement
        // it. Otherwise a RuntimeException naming both types is thrown before any native object is
        // created. On the fallback path, the interface was taken from the class's own collected
        // interfaces.
        if (!interf.isAssignableFrom(source.getClass())) {
            throw new RuntimeException(source.getClass().getName()
            + " must implement " + interf);
        }
        DtoBase dto = null;
        // The interface must be a key of dtoByImpl. Otherwise backingType is null, no creation
        // branch matches, dto stays null, and the mappedType dispatch below throws a
        // NullPointerException. Branches compare exact classes, so their order has no effect. Each
        // branch creates a new native object through the class's generated Factory followed by
        // castTo.
        Class<? extends DtoBase> backingType = dtoByImpl.get(interf);
        if (HIKIFInfoDto.class.equals(backingType)) {
            dto = HIKIFInfoDto.Factory().castTo(HIKIFInfoDto.class);
        } else if (BalanceSyncDto.class.equals(backingType)) {
            dto = BalanceSyncDto.Factory().castTo(BalanceSyncDto.class);
        } else if (TurnoverChargeSyncDto.class.equals(backingType)) {
            dto = TurnoverChargeSyncDto.Factory().castTo(TurnoverChargeSyncDto.class);
        } else if (CategoryDto.class.equals(backingType)) {
            dto = CategoryDto.Factory().castTo(CategoryDto.class);
        } else if (BankAccountSyncDto.class.equals(backingType)) {
            dto = BankAccountSyncDto.Factory().castTo(BankAccountSyncDto.class);
        } else if (ClassifierDataDto.class.equals(backingType)) {
            dto = ClassifierDataDto.Factory().castTo(ClassifierDataDto.class);
        } else if (CreditSyncDto.class.equals(backingType)) {
            dto = CreditSyncDto.Factory().castTo(CreditSyncDto.class);
        } else if (TanMediaDescriptionDto.class.equals(backingType)) {
            dto = TanMediaDescriptionDto.Factory().castTo(TanMediaDescriptionDto.class);
        } else if (AccountSyncDto.class.equals(backingType)) {
            dto = AccountSyncDto.Factory().castTo(AccountSyncDto.class);
        } else if (SavingsSyncDto.class.equals(backingType)) {
            dto = SavingsSyncDto.Factory().castTo(SavingsSyncDto.class);
        } else if (LoanSyncDto.class.equals(backingType)) {
            dto = LoanSyncDto.Factory().castTo(LoanSyncDto.class);
        } else if (TanModeDto.class.equals(backingType)) {
            dto = TanModeDto.Factory().castTo(TanModeDto.class);
        } else if (DtoBaseWithCapabilities.class.equals(backingType)) {
            dto = DtoBaseWithCapabilities.Factory().castTo(DtoBaseWithCapabilities.class);
        } else if (DepotSyncDto.class.equals(backingType)) {
            dto = DepotSyncDto.Factory().castTo(DepotSyncDto.class);
        } else if (RegisterPushTargetDto.class.equals(backingType)) {
            dto = RegisterPushTargetDto.Factory().castTo(RegisterPushTargetDto.class);
        } else if (FintsAccessSyncDto.class.equals(backingType)) {
            dto = FintsAccessSyncDto.Factory().castTo(FintsAccessSyncDto.class);
        } else if (DeletedDto.class.equals(backingType)) {
            dto = DeletedDto.Factory().castTo(DeletedDto.class);
        } else if (AccountReferenceDto.class.equals(backingType)) {
            dto = AccountReferenceDto.Factory().castTo(AccountReferenceDto.class);
        } else if (InvoiceDto.class.equals(backingType)) {
            dto = InvoiceDto.Factory().castTo(InvoiceDto.class);
        } else if (BLCTurnoverSyncDto.class.equals(backingType)) {
            dto = BLCTurnoverSyncDto.Factory().castTo(BLCTurnoverSyncDto.class);
        } else if (TurnoverSyncDto.class.equals(backingType)) {
            dto = TurnoverSyncDto.Factory().castTo(TurnoverSyncDto.class);
        } else if (DocumentRefDto.class.equals(backingType)) {
            dto = DocumentRefDto.Factory().castTo(DocumentRefDto.class);
        } else if (PushNotificationItemDto.class.equals(backingType)) {
            dto = PushNotificationItemDto.Factory().castTo(PushNotificationItemDto.class);
        } else if (AllowedAccountAccessConnectionDto.class.equals(backingType)) {
            dto = AllowedAccountAccessConnectionDto.Factory().castTo(AllowedAccountAccessConnectionDto.class);
        } else if (AccessSyncDto.class.equals(backingType)) {
            // The access type is created by passing the result of the JNI constructor call, with a
            // second argument of false, to the wrapper constructor instead of going through
            // Factory(). The copy branch below then treats it like the other types.
            dto = new AccessSyncDto(NativeCloudConnectorJNI.new_AccessSyncDto(), false);
        } else if (GiroTurnoverSyncDto.class.equals(backingType)) {
            dto = GiroTurnoverSyncDto.Factory().castTo(GiroTurnoverSyncDto.class);
        } else if (CCTurnoverSyncDto.class.equals(backingType)) {
            dto = CCTurnoverSyncDto.Factory().castTo(CCTurnoverSyncDto.class);
        }
        // mappedType is the same lookup as backingType, so the copy branch chosen here always
        // belongs to the object created above. Each branch casts the source to the registered
        // Java-side type with interf.cast, casts dto to the native class, copies fields and
        // returns dto as T.
        Class<? extends DtoBase> mappedType = dtoByImpl.get(interf);
        if (mappedType.equals(HIKIFInfoDto.class)) {
            IHikifInfo impl = (IHikifInfo) interf.cast(source);
            HIKIFInfoDto impl2 = (HIKIFInfoDto) dto;
            // When the Java value is null, the freshly created native default stays in place. The
            // exceptions are fields written without this check, such as those in fillBaseDto, the
            // phase, the deleted-on-server flag and the saldo wrappers in fillAccountDto.
            if (impl.getAccountCurrency() != null) {
                impl2.setAccountCurrency(impl.getAccountCurrency());
            }
            if (impl.getAccountDescription() != null) {
                impl2.setAccountDescription(impl.getAccountDescription());
            }
            if (impl.getAccountKind() != null) {
                impl2.setAccountKind(impl.getAccountKind());
            }
            if (impl.getAccountOpeningDate() != null) {
                impl2.setAccountOpeningDate(impl.getAccountOpeningDate());
            }
            if (impl.getAccountOwnerName1() != null) {
                impl2.setAccountOwnerName1(impl.getAccountOwnerName1());
            }
            if (impl.getAccountOwnerName2() != null) {
                impl2.setAccountOwnerName2(impl.getAccountOwnerName2());
            }
            if (impl.getAccountPurpose() != null) {
                impl2.setAccountPurpose(impl.getAccountPurpose());
            }
            if (impl.getAccountStatementDispatchType() != null) {
                impl2.setAccountStatementDispatchType(impl.getAccountStatementDispatchType());
            }
            if (impl.getAccountStatementTurnus() != null) {
                impl2.setAccountStatementTurnus(impl.getAccountStatementTurnus());
            }
            if (impl.getAdditionalInformations() != null) {
                impl2.setAdditionalInformations(impl.getAdditionalInformations());
            }
            if (impl.getEffectiveDate() != null) {
                impl2.setEffectiveDate(impl.getEffectiveDate());
            }
            // Every branch ends with the common identity fields. Here fillBaseDto is called
            // directly; delegating branches reach it through their fill helper chain.
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(BalanceSyncDto.class)) {
            BalanceDto2 impl = (BalanceDto2) interf.cast(source);
            BalanceSyncDto impl2 = (BalanceSyncDto) dto;
            if (impl.getAccountRef() != null) {
                impl2.setAccountRef(impl.getAccountRef());
            }
            if (impl.getBalanceCurrency() != null) {
                impl2.setBalanceCurrency(impl.getBalanceCurrency());
            }
            if (impl.getBalanceDate() != null) {
                impl2.setBalanceDate(impl.getBalanceDate());
            }
            if (impl.getBalanceValue() != null) {
                impl2.setBalanceValue(impl.getBalanceValue());
            }
            if (impl.getTurnoverFetchDate() != null) {
                impl2.setTurnoverFetchDate(impl.getTurnoverFetchDate());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(TurnoverChargeSyncDto.class)) {
            AccountInfoDto impl = (AccountInfoDto) interf.cast(source);
            TurnoverChargeSyncDto impl2 = (TurnoverChargeSyncDto) dto;
            // Fields are paired by this mapping, not by matching names. getIban feeds the amount
            // currency, getId4 the amount value, getOwner the issue id, getBic the issuer,
            // getAlias the total amount currency and getBalanceId the total amount value. The
            // pairing for the way back is in the AccountInfoDto branch of toImpl.
            if (impl.getIban() != null) {
                impl2.setAmountCurrency(impl.getIban());
            }
            if (impl.getId4() != null) {
                impl2.setAmountValue(impl.getId4());
            }
            if (impl.getOwner() != null) {
                impl2.setIssueId(impl.getOwner());
            }
            if (impl.getBic() != null) {
                impl2.setIssuer(impl.getBic());
            }
            if (impl.getAlias() != null) {
                impl2.setTotalAmountCurrency(impl.getAlias());
            }
            if (impl.getBalanceId() != null) {
                impl2.setTotalAmountValue(impl.getBalanceId());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(CategoryDto.class)) {
            BaseDto impl = (BaseDto) interf.cast(source);
            CategoryDto impl2 = (CategoryDto) dto;
            if (impl.getAccounting() != null) {
                impl2.setAccounting(impl.getAccounting());
            }
            if (impl.getDescription() != null) {
                impl2.setDescription(impl.getDescription());
            }
            if (impl.getIcon() != null) {
                impl2.setIcon(impl.getIcon());
            }
            if (impl.getParentUuid() != null) {
                // The parent UUID crosses as its string form, the 36-character canonical text that
                // UUID.toString produces. toImpl parses it back with UUID.fromString, but only
                // when the string is longer than one character.
                impl2.setParentUuid(impl.getParentUuid().toString());
            }
            if (impl.getTax() != null) {
                impl2.setTax(impl.getTax());
            }
            if (impl.getTaxRate() != null) {
                impl2.setTaxRate(impl.getTaxRate());
            }
            if (impl.getTitle() != null) {
                impl2.setTitle(impl.getTitle());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(BankAccountSyncDto.class)) {
            AccountBase impl = (AccountBase) interf.cast(source);
            BankAccountSyncDto impl2 = (BankAccountSyncDto) dto;
            // Bank accounts are filled entirely by fillBankAccountDto, which continues through the
            // account, capability and common layers. This branch only casts and returns.
            fillBankAccountDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(ClassifierDataDto.class)) {
            MapDto impl = (MapDto) interf.cast(source);
            ClassifierDataDto impl2 = (ClassifierDataDto) dto;
            if (impl.getValues() != null) {
                // The Java maps are turned into newly built native maps with fromMap and set
                // whole. A null Java map leaves the corresponding native map as the factory
                // created it.
                impl2.setCategoryCountMap(CapabilityListMap.fromMap(impl.getValues()));
            }
            if (impl.getNestedValues() != null) {
                impl2.setFeatureMap(ClassifierDataMap.fromMap(impl.getNestedValues()));
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(CreditSyncDto.class)) {
            AccountSettings impl = (AccountSettings) interf.cast(source);
            CreditSyncDto impl2 = (CreditSyncDto) dto;
            // The title supplies the card account number and the description supplies the customer
            // number. The CreditSyncDto branch of toImpl reads these two native fields back into
            // the Java object.
            if (impl.getTitle() != null) {
                impl2.setCcCardAccountNumber(impl.getTitle());
            }
            if (impl.getDescription() != null) {
                impl2.setCcCustomerNumber(impl.getDescription());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(TanMediaDescriptionDto.class)) {
            // TAN media descriptions copy field by field when non-null. The owner and SMS billing
            // accounts are nested objects and need their own conversion.
            ITanMediaDescriptionDto impl = (ITanMediaDescriptionDto) interf.cast(source);
            TanMediaDescriptionDto impl2 = (TanMediaDescriptionDto) dto;
            if (impl.getActivatedAt() != null) {
                impl2.setActivatedAt(impl.getActivatedAt());
            }
            if (impl.getCardNumber() != null) {
                impl2.setCardNumber(impl.getCardNumber());
            }
            if (impl.getCardSequenceNumber() != null) {
                impl2.setCardSequenceNumber(impl.getCardSequenceNumber());
            }
            if (impl.getCardType() != null) {
                impl2.setCardType(impl.getCardType());
            }
            if (impl.getLastUsed() != null) {
                impl2.setLastUsed(impl.getLastUsed());
            }
            if (impl.getMobilePhoneNumber() != null) {
                impl2.setMobilePhoneNumber(impl.getMobilePhoneNumber());
            }
            if (impl.getMobilePhoneNumberClear() != null) {
                impl2.setMobilePhoneNumberClear(impl.getMobilePhoneNumberClear());
            }
            if (impl.getOwnerAccount() != null) {
                // Nested account references are converted by a recursive toDto call, which
                // resolves the reference object's own interface. The cast assumes that resolution
                // ends at AccountReferenceDto; a reference object mapped to another native type
                // would throw a ClassCastException here.
                impl2.setOwnerAccount((AccountReferenceDto) toDto(impl.getOwnerAccount()));
            }
            if (impl.getSmsBillingAccount() != null) {
                impl2.setSmsBillingAccount((AccountReferenceDto) toDto(impl.getSmsBillingAccount()));
            }
            if (impl.getStatus() != null) {
                impl2.setStatus(impl.getStatus());
            }
            if (impl.getTanListNumber() != null) {
                impl2.setTanListNumber(impl.getTanListNumber());
            }
            if (impl.getTanMediaClass() != null) {
                impl2.setTanMediaClass(impl.getTanMediaClass());
            }
            if (impl.getTanMediaName() != null) {
                impl2.setTanMediaName(impl.getTanMediaName());
            }
            if (impl.getUnusedTanCount() != null) {
                impl2.setUnusedTanCount(impl.getUnusedTanCount());
            }
            if (impl.getValidFrom() != null) {
                impl2.setValidFrom(impl.getValidFrom());
            }
            if (impl.getValidTo() != null) {
                impl2.setValidTo(impl.getValidTo());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(AccountSyncDto.class)) {
            AccountSource impl = (AccountSource) interf.cast(source);
            AccountSyncDto impl2 = (AccountSyncDto) dto;
            fillAccountDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(SavingsSyncDto.class)) {
            ProfileRecord2 impl = (ProfileRecord2) interf.cast(source);
            SavingsSyncDto impl2 = (SavingsSyncDto) dto;
            // Generic slots feed named native fields. Text one to five supply paid-as-yet, rebate
            // rate, to-pay, comment and rate. Long one to five supply notice blocking period,
            // creation date, expiration date, notice period and last rate date. The SavingsSyncDto
            // branch of toImpl has its own pairing for the way back.
            if (impl.getTextFour() != null) {
                impl2.setComment(impl.getTextFour());
            }
            if (impl.getLongTwo() != null) {
                impl2.setCreationDate(impl.getLongTwo());
            }
            if (impl.getLongThree() != null) {
                impl2.setExpirationDate(impl.getLongThree());
            }
            if (impl.getLongFive() != null) {
                impl2.setLastRateDate(impl.getLongFive());
            }
            if (impl.getLongOne() != null) {
                impl2.setNoticeBlockingPeriod(impl.getLongOne());
            }
            if (impl.getLongFour() != null) {
                impl2.setNoticePeriod(impl.getLongFour());
            }
            if (impl.getTextOne() != null) {
                impl2.setPaidAsYet(impl.getTextOne());
            }
            if (impl.getTextFive() != null) {
                impl2.setRate(impl.getTextFive());
            }
            if (impl.getTextTwo() != null) {
                impl2.setRebateRate(impl.getTextTwo());
            }
            if (impl.getTextThree() != null) {
                impl2.setToPay(impl.getTextThree());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(LoanSyncDto.class)) {
            AccountInfo impl = (AccountInfo) interf.cast(source);
            LoanSyncDto impl2 = (LoanSyncDto) dto;
            // Loan fields share names on both sides and copy one by one when non-null. The one
            // difference is the account references, which need recursive conversion.
            if (impl.getAgreedLiquiRate() != null) {
                impl2.setAgreedLiquiRate(impl.getAgreedLiquiRate());
            }
            if (impl.getAgreedRate() != null) {
                impl2.setAgreedRate(impl.getAgreedRate());
            }
            if (impl.getAllottedAmount() != null) {
                impl2.setAllottedAmount(impl.getAllottedAmount());
            }
            if (impl.getArrears() != null) {
                impl2.setArrears(impl.getArrears());
            }
            if (impl.getAvailableAmount() != null) {
                impl2.setAvailableAmount(impl.getAvailableAmount());
            }
            if (impl.getAvalAmount() != null) {
                impl2.setAvalAmount(impl.getAvalAmount());
            }
            if (impl.getAvalFee() != null) {
                impl2.setAvalFee(impl.getAvalFee());
            }
            if (impl.getChargingAccount() != null) {
                impl2.setChargingAccount(impl.getChargingAccount());
            }
            if (impl.getChargingCountry() != null) {
                impl2.setChargingCountry(impl.getChargingCountry());
            }
            if (impl.getChargingInstitute() != null) {
                impl2.setChargingInstitute(impl.getChargingInstitute());
            }
            if (impl.getCollectionAcc() != null) {
                // Collection, creditor and invest accounts use the same recursive reference
                // conversion as the TAN media owner account, each only when present.
                impl2.setCollectionAcc((AccountReferenceDto) toDto(impl.getCollectionAcc()));
            }
            if (impl.getCreditEndRate() != null) {
                impl2.setCreditEndRate(impl.getCreditEndRate());
            }
            if (impl.getCreditRate() != null) {
                impl2.setCreditRate(impl.getCreditRate());
            }
            if (impl.getCreditRateEffectiv() != null) {
                impl2.setCreditRateEffectiv(impl.getCreditRateEffectiv());
            }
            if (impl.getCreditRateNominal() != null) {
                impl2.setCreditRateNominal(impl.getCreditRateNominal());
            }
            if (impl.getCreditorAcc() != null) {
                impl2.setCreditorAcc((AccountReferenceDto) toDto(impl.getCreditorAcc()));
            }
            if (impl.getCreditorName() != null) {
                impl2.setCreditorName(impl.getCreditorName());
            }
            if (impl.getDurationInMonth() != null) {
                impl2.setDurationInMonth(impl.getDurationInMonth());
            }
            if (impl.getInterestPaymentPeriod() != null) {
                impl2.setInterestPaymentPeriod(impl.getInterestPaymentPeriod());
            }
            if (impl.getInterestPaymentTerm() != null) {
                impl2.setInterestPaymentTerm(impl.getInterestPaymentTerm());
            }
            if (impl.getInvestAccount() != null) {
                impl2.setInvestAccount((AccountReferenceDto) toDto(impl.getInvestAccount()));
            }
            if (impl.getInvestAmountCurrency() != null) {
                impl2.setInvestAmountCurrency(impl.getInvestAmountCurrency());
            }
            if (impl.getInvestAmountValue() != null) {
                impl2.setInvestAmountValue(impl.getInvestAmountValue());
            }
            if (impl.getLimitation() != null) {
                impl2.setLimitation(impl.getLimitation());
            }
            if (impl.getLimitedUntil() != null) {
                impl2.setLimitedUntil(impl.getLimitedUntil());
            }
            if (impl.getLiquiPeriod() != null) {
                impl2.setLiquiPeriod(impl.getLiquiPeriod());
            }
            if (impl.getLiquiRateValue() != null) {
                impl2.setLiquiRateValue(impl.getLiquiRateValue());
            }
            if (impl.getLiquiTerm() != null) {
                impl2.setLiquiTerm(impl.getLiquiTerm());
            }
            if (impl.getMaturityTotal() != null) {
                impl2.setMaturityTotal(impl.getMaturityTotal());
            }
            if (impl.getMessage() != null) {
                impl2.setMessage(impl.getMessage());
            }
            if (impl.getMonthlyRate() != null) {
                impl2.setMonthlyRate(impl.getMonthlyRate());
            }
            if (impl.getRate() != null) {
                impl2.setRate(impl.getRate());
            }
            if (impl.getRateAmountCurrency() != null) {
                impl2.setRateAmountCurrency(impl.getRateAmountCurrency());
            }
            if (impl.getRateAmountValue() != null) {
                impl2.setRateAmountValue(impl.getRateAmountValue());
            }
            if (impl.getRateContains() != null) {
                impl2.setRateContains(impl.getRateContains());
            }
            if (impl.getRateDay() != null) {
                impl2.setRateDay(impl.getRateDay());
            }
            if (impl.getRatePercent() != null) {
                impl2.setRatePercent(impl.getRatePercent());
            }
            if (impl.getRateRota() != null) {
                impl2.setRateRota(impl.getRateRota());
            }
            if (impl.getRateTime() != null) {
                impl2.setRateTime(impl.getRateTime());
            }
            if (impl.getTotalAmount() != null) {
                impl2.setTotalAmount(impl.getTotalAmount());
            }
            if (impl.getTransferPeriod() != null) {
                impl2.setTransferPeriod(impl.getTransferPeriod());
            }
            if (impl.getTransferTerm() != null) {
                impl2.setTransferTerm(impl.getTransferTerm());
            }
            if (impl.getValidFrom() != null) {
                impl2.setValidFrom(impl.getValidFrom());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(TanModeDto.class)) {
            // A TAN mode carries a list of TAN media descriptions, a mode and a name, on top of
            // the common fields.
            ITanModeDto impl = (ITanModeDto) interf.cast(source);
            TanModeDto impl2 = (TanModeDto) dto;
            if (impl.getDescriptions() != null) {
                // The descriptions are written into the vector returned by the new native object's
                // getDescriptions, not set through a setter. context is passed so
                // DtoVector.fillFromList can handle the elements.
                DtoVector.fillFromList(impl2.getDescriptions(), impl.getDescriptions(), context);
            }
            if (impl.getMode() != null) {
                impl2.setMode(impl.getMode());
            }
            if (impl.getName() != null) {
                impl2.setName(impl.getName());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(DtoBaseWithCapabilities.class)) {
            ExtraValuesDto impl = (ExtraValuesDto) interf.cast(source);
            DtoBaseWithCapabilities impl2 = (DtoBaseWithCapabilities) dto;
            // Only the capability list and the common fields exist at this level, so
            // fillCapabilitiesDto does all the copying.
            fillCapabilitiesDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(DepotSyncDto.class)) {
            IDepotSync impl = (IDepotSync) interf.cast(source);
            DepotSyncDto impl2 = (DepotSyncDto) dto;
            if (impl.getAccountCountry() != null) {
                impl2.setAccountCountry(impl.getAccountCountry());
            }
            if (impl.getAccountInstitute() != null) {
                impl2.setAccountInstitute(impl.getAccountInstitute());
            }
            if (impl.getFondsAccountBalance() != null) {
                impl2.setFondsAccountBalance(impl.getFondsAccountBalance());
            }
            if (impl.getFondsContractSubType() != null) {
                impl2.setFondsContractSubType(impl.getFondsContractSubType());
            }
            if (impl.getFondsContractTypeCoded() != null) {
                impl2.setFondsContractTypeCoded(impl.getFondsContractTypeCoded());
            }
            if (impl.getFondsContractTypeShort() != null) {
                impl2.setFondsContractTypeShort(impl.getFondsContractTypeShort());
            }
            if (impl.getFondsCountAccountBalances() != null) {
                impl2.setFondsCountAccountBalances(impl.getFondsCountAccountBalances());
            }
            if (impl.getFondsCountAccountBalancesOld() != null) {
                impl2.setFondsCountAccountBalancesOld(impl.getFondsCountAccountBalancesOld());
            }
            if (impl.getFondsCountInpaymentPlans() != null) {
                impl2.setFondsCountInpaymentPlans(impl.getFondsCountInpaymentPlans());
            }
            if (impl.getFondsCountPayoutPlans() != null) {
                impl2.setFondsCountPayoutPlans(impl.getFondsCountPayoutPlans());
            }
            if (impl.getFondsCountTradeoffPlans() != null) {
                impl2.setFondsCountTradeoffPlans(impl.getFondsCountTradeoffPlans());
            }
            if (impl.getFondsCountVLContracts() != null) {
                impl2.setFondsCountVLContracts(impl.getFondsCountVLContracts());
            }
            if (impl.getFondsCurrency() != null) {
                impl2.setFondsCurrency(impl.getFondsCurrency());
            }
            if (impl.getFondsDap() != null) {
                impl2.setFondsDap(impl.getFondsDap());
            }
            if (impl.getFondsDatePricing() != null) {
                impl2.setFondsDatePricing(impl.getFondsDatePricing());
            }
            if (impl.getFondsDepotEarmark() != null) {
                impl2.setFondsDepotEarmark(impl.getFondsDepotEarmark());
            }
            if (impl.getFondsDepotNumber() != null) {
                impl2.setFondsDepotNumber(impl.getFondsDepotNumber());
            }
            if (impl.getFondsDfp() != null) {
                impl2.setFondsDfp(impl.getFondsDfp());
            }
            if (impl.getFondsDisposable() != null) {
                impl2.setFondsDisposable(impl.getFondsDisposable());
            }
            if (impl.getFondsDisposalProcess() != null) {
                impl2.setFondsDisposalProcess(impl.getFondsDisposalProcess());
            }
            if (impl.getFondsDtpIn() != null) {
                impl2.setFondsDtpIn(impl.getFondsDtpIn());
            }
            if (impl.getFondsDtpOut() != null) {
                impl2.setFondsDtpOut(impl.getFondsDtpOut());
            }
            if (impl.getFondsExchangeRate() != null) {
                impl2.setFondsExchangeRate(impl.getFondsExchangeRate());
            }
            if (impl.getFondsExchangeRateDate() != null) {
                impl2.setFondsExchangeRateDate(impl.getFondsExchangeRateDate());
            }
            if (impl.getFondsIsin() != null) {
                impl2.setFondsIsin(impl.getFondsIsin());
            }
            if (impl.getFondsProductNumber() != null) {
                impl2.setFondsProductNumber(impl.getFondsProductNumber());
            }
            if (impl.getFondsPurchasable() != null) {
                impl2.setFondsPurchasable(impl.getFondsPurchasable());
            }
            if (impl.getFondsPurchaseProcess() != null) {
                impl2.setFondsPurchaseProcess(impl.getFondsPurchaseProcess());
            }
            if (impl.getFondsRetractionValue() != null) {
                impl2.setFondsRetractionValue(impl.getFondsRetractionValue());
            }
            if (impl.getFondsRetractionValueInEUR() != null) {
                impl2.setFondsRetractionValueInEUR(impl.getFondsRetractionValueInEUR());
            }
            if (impl.getFondsRetractionValueInEURDescription() != null) {
                impl2.setFondsRetractionValueInEURDescription(impl.getFondsRetractionValueInEURDescription());
            }
            if (impl.getFondsSerialNumber() != null) {
                impl2.setFondsSerialNumber(impl.getFondsSerialNumber());
            }
            if (impl.getFondsStockPerType() != null) {
                impl2.setFondsStockPerType(impl.getFondsStockPerType());
            }
            if (impl.getFondsTypeDescription() != null) {
                impl2.setFondsTypeDescription(impl.getFondsTypeDescription());
            }
            if (impl.getInterProfit() != null) {
                impl2.setInterProfit(impl.getInterProfit());
            }
            if (impl.getProvisionDescription() != null) {
                impl2.setProvisionDescription(impl.getProvisionDescription());
            }
            if (impl.getProvisionEarnmark() != null) {
                impl2.setProvisionEarnmark(impl.getProvisionEarnmark());
            }
            if (impl.getProvisionGuaranteedStock() != null) {
                impl2.setProvisionGuaranteedStock(impl.getProvisionGuaranteedStock());
            }
            if (impl.getProvisionIsin() != null) {
                impl2.setProvisionIsin(impl.getProvisionIsin());
            }
            if (impl.getProvisionNumber() != null) {
                impl2.setProvisionNumber(impl.getProvisionNumber());
            }
            if (impl.getProvisionProductNumber() != null) {
                impl2.setProvisionProductNumber(impl.getProvisionProductNumber());
            }
            if (impl.getProvisionStock() != null) {
                impl2.setProvisionStock(impl.getProvisionStock());
            }
            if (impl.getStockDate() != null) {
                impl2.setStockDate(impl.getStockDate());
            }
            if (impl.getTotalValue() != null) {
                impl2.setTotalValue(impl.getTotalValue());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(RegisterPushTargetDto.class)) {
            ContactDataDto impl = (ContactDataDto) interf.cast(source);
            RegisterPushTargetDto impl2 = (RegisterPushTargetDto) dto;
            fillPushTargetDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(FintsAccessSyncDto.class)) {
            // The FinTS access branch mixes three kinds of copy: plain fields when non-null, two
            // native vectors, and the capability layer at the end.
            IFintsAccessSync impl = (IFintsAccessSync) interf.cast(source);
            FintsAccessSyncDto impl2 = (FintsAccessSyncDto) dto;
            if (impl.getAllowedTanModes() != null) {
                // The allowed TAN mode numbers are copied into a new LongVector built from the
                // Java list, which is then set. The TAN modes below are instead written into the
                // native object's existing vector.
                impl2.setAllowedTanModes(LongVector.fromList(impl.getAllowedTanModes(), new LongVector()));
            }
            if (impl.getBankCodeNumber() != null) {
                impl2.setBankCodeNumber(impl.getBankCodeNumber());
            }
            if (impl.getBic() != null) {
                impl2.setBic(impl.getBic());
            }
            if (impl.getCustomerNumber() != null) {
                impl2.setCustomerNumber(impl.getCustomerNumber());
            }
            if (impl.getLoginName() != null) {
                impl2.setLoginName(impl.getLoginName());
            }
            if (impl.getTanModes() != null) {
                // Full TAN mode objects, unlike the plain numbers above, are converted element by
                // element by DtoVector.fillFromList with context.
                DtoVector.fillFromList(impl2.getTanModes(), impl.getTanModes(), context);
            }
            if (impl.getType() != null) {
                impl2.setType(impl.getType());
            }
            // This level shares the capability layer: fillCapabilitiesDto copies the capability
            // list when present and then the common fields.
            fillCapabilitiesDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(DeletedDto.class)) {
            // The deleted marker maps profile-style getters onto deletion fields. Context and kind
            // keep their names, while the amount, flag, label and active state feed the deleted
            // type, released, sub-context and deleted-on-server fields.
            ProfileDto impl = (ProfileDto) interf.cast(source);
            DeletedDto impl2 = (DeletedDto) dto;
            if (impl.getContext() != null) {
                impl2.setContext(impl.getContext());
            }
            // The deleted-on-server flag is written without a null check, from isActive.
            impl2.setDeletedOnServer(impl.isActive());
            if (impl.getAmount() != null) {
                // The deleted type crosses as a number. For example, a Java amount of 3 gives
                // intValue 3, and swigToEnum(3) resolves the native enum from it. toImpl reverses
                // this with swigValue widened to long.
                impl2.setDeletedType(DeletedType.swigToEnum(impl.getAmount().intValue()));
            }
            if (impl.getKind() != null) {
                impl2.setKind(impl.getKind());
            }
            if (impl.getFlag() != null) {
                impl2.setReleased(impl.getFlag());
            }
            if (impl.getSize() != null) {
                impl2.setSize(impl.getSize());
            }
            if (impl.getLabel() != null) {
                impl2.setSubContext(impl.getLabel());
            }
            if (impl.getTs() != null) {
                impl2.setTs(impl.getTs());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(AccountReferenceDto.class)) {
            IAccountReferenceDto impl = (IAccountReferenceDto) interf.cast(source);
            AccountReferenceDto impl2 = (AccountReferenceDto) dto;
            if (impl.getBic() != null) {
                impl2.setBic(impl.getBic());
            }
            if (impl.getCountryIndicator() != null) {
                impl2.setCountryIndicator(impl.getCountryIndicator());
            }
            if (impl.getIban() != null) {
                impl2.setIban(impl.getIban());
            }
            if (impl.getInstitute() != null) {
                impl2.setInstitute(impl.getInstitute());
            }
            if (impl.getNumber() != null) {
                impl2.setNumber(impl.getNumber());
            }
            if (impl.getSubAccAttribute() != null) {
                impl2.setSubAccAttribute(impl.getSubAccAttribute());
            }
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(InvoiceDto.class)) {
            PersonDto impl = (PersonDto) interf.cast(source);
            InvoiceDto impl2 = (InvoiceDto) dto;
            fillInvoiceDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(BLCTurnoverSyncDto.class)) {
            IBlcTurnoverSync impl = (IBlcTurnoverSync) interf.cast(source);
            BLCTurnoverSyncDto impl2 = (BLCTurnoverSyncDto) dto;
            // The phase is copied without a null check, unlike most fields in this method.
            impl2.setPhase(impl.getPhase());
            fillBaseDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(TurnoverSyncDto.class)) {
            AccountDetails impl = (AccountDetails) interf.cast(source);
            TurnoverSyncDto impl2 = (TurnoverSyncDto) dto;
            fillTurnoverDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(DocumentRefDto.class)) {
            AccountDto3 impl = (AccountDto3) interf.cast(source);
            DocumentRefDto impl2 = (DocumentRefDto) dto;
            fillDocumentRefDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(PushNotificationItemDto.class)) {
            AccountInterface impl = (AccountInterface) interf.cast(source);
            PushNotificationItemDto impl2 = (PushNotificationItemDto) dto;
            fillPushNotificationDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(AllowedAccountAccessConnectionDto.class)) {
            AccountDto8 impl = (AccountDto8) interf.cast(source);
            AllowedAccountAccessConnectionDto impl2 = (AllowedAccountAccessConnectionDto) dto;
            fillAllowedAccountDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(AccessSyncDto.class)) {
            Typed impl = (Typed) interf.cast(source);
            AccessSyncDto impl2 = (AccessSyncDto) dto;
            fillAccessDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(GiroTurnoverSyncDto.class)) {
            PartyDetails impl = (PartyDetails) interf.cast(source);
            GiroTurnoverSyncDto impl2 = (GiroTurnoverSyncDto) dto;
            fillGiroTurnoverDto(impl, impl2);
            return (T) dto;
        } else if (mappedType.equals(CCTurnoverSyncDto.class)) {
            ProfileData impl = (ProfileData) interf.cast(source);
            CCTurnoverSyncDto impl2 = (CCTurnoverSyncDto) dto;
            // This last branch has no return of its own. Control falls through to the common
            // return below with the same filled object.
            fillCcTurnoverDto(impl, impl2);
        }
        return (T) dto;
    }

    /**
     * Narrows a generic native object to the concrete wrapper class its GetClassName reports,
     * using the connector's per-type cast function, and returns it as clazz. Returns null if the
     * name is not registered or if clazz cannot hold the concrete class. For example, an object
     * reporting BalanceSyncDto's registered name requested as DtoBase.class comes back through
     * castToBalanceSyncDto; requested as CategoryDto.class, it yields null.
     */
    public <T extends DtoBase> T castDto(DtoBase dtoBase, Class<T> clazz) {
        // The reported name, not the static wrapper type, drives the choice. So a DtoBase wrapper
        // around a more specific native object can be narrowed to that type.
        Class<? extends DtoBase> dtoType = classByName.get(dtoBase.GetClassName());
        if (HIKIFInfoDto.class.equals(dtoType)
        && clazz.isAssignableFrom(HIKIFInfoDto.class)) {
            return clazz.cast(NativeCloudConnector.castToHIKIFInfoDto(dtoBase));
        } else if (BalanceSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(BalanceSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToBalanceSyncDto(dtoBase));
        } else if (TurnoverChargeSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(TurnoverChargeSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToTurnoverChargeSyncDto(dtoBase));
        } else if (CategoryDto.class.equals(dtoType)
        && clazz.isAssignableFrom(CategoryDto.class)) {
            return clazz.cast(NativeCloudConnector.castToCategoryDto(dtoBase));
        } else if (BankAccountSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(BankAccountSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToBankAccountSyncDto(dtoBase));
        } else if (ClassifierDataDto.class.equals(dtoType)
        && clazz.isAssignableFrom(ClassifierDataDto.class)) {
            return clazz.cast(NativeCloudConnector.castToClassifierDataDto(dtoBase));
        } else if (CreditSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(CreditSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToCreditSyncDto(dtoBase));
        } else if (TanMediaDescriptionDto.class.equals(dtoType)
        && clazz.isAssignableFrom(TanMediaDescriptionDto.class)) {
            return clazz.cast(NativeCloudConnector.castToTanMediaDescriptionDto(dtoBase));
        } else if (AccountSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(AccountSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToAccountSyncDto(dtoBase));
        } else if (SavingsSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(SavingsSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToSavingsSyncDto(dtoBase));
        } else if (LoanSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(LoanSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToLoanSyncDto(dtoBase));
        } else if (TanModeDto.class.equals(dtoType)
        && clazz.isAssignableFrom(TanModeDto.class)) {
            return clazz.cast(NativeCloudConnector.castToTanModeDto(dtoBase));
        } else if (DtoBaseWithCapabilities.class.equals(dtoType)
        && clazz.isAssignableFrom(DtoBaseWithCapabilities.class)) {
            return clazz.cast(NativeCloudConnector.castToDtoBaseWithCapabilities(dtoBase));
        } else if (DepotSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(DepotSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToDepotSyncDto(dtoBase));
        } else if (RegisterPushTargetDto.class.equals(dtoType)
        && clazz.isAssignableFrom(RegisterPushTargetDto.class)) {
            return clazz.cast(NativeCloudConnector.castToRegisterPushTargetDto(dtoBase));
        } else if (FintsAccessSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(FintsAccessSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToFintsAccessSyncDto(dtoBase));
        } else if (DeletedDto.class.equals(dtoType)
        && clazz.isAssignableFrom(DeletedDto.class)) {
            return clazz.cast(NativeCloudConnector.castToDeletedDto(dtoBase));
        } else if (AccountReferenceDto.class.equals(dtoType)
        && clazz.isAssignableFrom(AccountReferenceDto.class)) {
            return clazz.cast(NativeCloudConnector.castToAccountReferenceDto(dtoBase));
        } else if (InvoiceDto.class.equals(dtoType)
        && clazz.isAssignableFrom(InvoiceDto.class)) {
            return clazz.cast(NativeCloudConnector.castToInvoiceDto(dtoBase));
        } else if (BLCTurnoverSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(BLCTurnoverSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToBLCTurnoverSyncDto(dtoBase));
        } else if (TurnoverSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(TurnoverSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToTurnoverSyncDto(dtoBase));
        } else if (DocumentRefDto.class.equals(dtoType)
        && clazz.isAssignableFrom(DocumentRefDto.class)) {
            return clazz.cast(NativeCloudConnector.castToDocumentRefDto(dtoBase));
        } else if (PushNotificationItemDto.class.equals(dtoType)
        && clazz.isAssignableFrom(PushNotificationItemDto.class)) {
            return clazz.cast(NativeCloudConnector.castToPushNotificationItemDto(dtoBase));
        } else if (AllowedAccountAccessConnectionDto.class.equals(dtoType)
        && clazz.isAssignableFrom(AllowedAccountAccessConnectionDto.class)) {
            return clazz.cast(NativeCloudConnector.castToAllowedAccountAccessConnectionDto(dtoBase));
        } else if (AccessSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(AccessSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToAccessSyncDto(dtoBase));
        } else if (GiroTurnoverSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(GiroTurnoverSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToGiroTurnoverSyncDto(dtoBase));
        } else if (CCTurnoverSyncDto.class.equals(dtoType)
        && clazz.isAssignableFrom(CCTurnoverSyncDto.class)) {
            return clazz.cast(NativeCloudConnector.castToCCTurnoverSyncDto(dtoBase));
        }
        // Reached when the name is unregistered or when clazz is neither the concrete class nor
        // one of its supertypes.
        return null;
    }

    /**
     * Overload for native sources, told apart from the Java-source toDto only by the bound on S.
     * Despite the shared name, it converts toward the Java side by delegating to toImpl.
     */
    public <S extends DtoBase, T extends IBaseDto> T toDto(S source) {
        return toImpl(source);
    }

    /**
     * Named entry point for the Java-to-native direction. Because S is bounded by IBaseDto, the
     * call below resolves to the first toDto overload, not to the one above.
     */
    public <S extends IBaseDto, T extends DtoBase> T toDtoBase(S source) {
        return toDto(source);
    }

    /**
     * Builds a Java-side object from a native one. The native class is looked up by the name the
     * object reports, and a matching Java object is created. The branch chosen through implByDto
     * then copies fields, mostly without null checks. Nested account references, TAN lists,
     * capability maps and UUID strings are converted along the way. The result is returned as T
     * through an unchecked cast.
     */
    public <S extends DtoBase, T extends IBaseDto> T toImpl(S source) {
        // A null native object maps to null, so an absent nested reference, such as a missing
        // owner account, arrives as null on the Java side.
        if (source == null) {
            Log.i(StringDecoder.___66(92), "Source ist null, return null object");
            return null;
        }
        // If the name is not registered, sourceType is null. Then no creation branch runs,
        // implByDto returns null for the null key, no copy branch matches, and the method returns
        // null.
        Class<? extends DtoBase> sourceType = classByName.get(source.GetClassName());
        T target = null;
        if (HIKIFInfoDto.class.equals(sourceType)) {
            // Most creation branches first require a non-null context. `throw null` raises a
            // NullPointerException, so a missing context fails on the first conversion, even
            // though these branches build their object with new and do not otherwise use the
            // context.
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new SettingsDto();
        } else if (BalanceSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new BalanceSyncDtoImpl();
        } else if (CategoryDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new CategoryDtoImpl();
        } else if (BankAccountSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new BankAccountDto();
        } else if (CreditSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new NameRecord();
        } else if (TanMediaDescriptionDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            // The Java implementation has the same simple name as the imported native
            // TanMediaDescriptionDto, so it is written fully qualified. The TAN mode and account
            // reference implementations below are written the same way.
            target = (T) new com.jaldavik.mobile.android.banking.api.impl.TanMediaDescriptionDto();
        } else if (AccountSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new ContactDto();
        } else if (SavingsSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AccountDto7();
        } else if (LoanSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AccountDto5();
        } else if (TanModeDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new com.jaldavik.mobile.android.banking.api.impl.TanModeDto();
        } else if (DtoBaseWithCapabilities.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new ChangeTrackingDto();
        } else if (DepotSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new RecordDtoImpl();
        } else if (RegisterPushTargetDto.class.equals(sourceType)) {
            // The push-target object comes from the context's buildRequest instead of a
            // constructor. This relies on context being a non-null DtoFactory.
            target = (T) ((DtoFactory) context).buildRequest();
        } else if (FintsAccessSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AccountDto4();
        } else if (DeletedDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new DeletedDtoImpl();
        } else if (AccountReferenceDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new com.jaldavik.mobile.android.banking.api.impl.AccountReferenceDto();
        } else if (InvoiceDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new InvoiceDtoImpl();
        } else if (BLCTurnoverSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new BankTransaction();
        } else if (TurnoverSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AddressBase();
        } else if (DocumentRefDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new DocumentRefDtoImpl();
        } else if (PushNotificationItemDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AccountDto6();
        } else if (AllowedAccountAccessConnectionDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new AccountDto2();
        } else if (GiroTurnoverSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new BankTransaction2();
        } else if (CCTurnoverSyncDto.class.equals(sourceType)) {
            if ((DtoFactory) context == null) {
                throw null;
            }
            target = (T) new BankTransaction3();
        }
        // mappedType repeats the lookup from above. implByDto then gives the Java-side type whose
        // branch copies the fields, and interf.cast throws a ClassCastException if the created
        // object does not implement it.
        Class<? extends DtoBase> mappedType = classByName.get(source.GetClassName());
        Class<? extends IBaseDto> interf = implByDto.get(mappedType);
        if (IHikifInfo.class.equals(interf)) {
            HIKIFInfoDto impl = (HIKIFInfoDto) source;
            IHikifInfo impl2 = (IHikifInfo) interf.cast(target);
            // Fields are copied unconditionally here, in contrast to the null-guarded copies in
            // toDto.
            impl2.setAccountCurrency(impl.getAccountCurrency());
            impl2.setAccountDescription(impl.getAccountDescription());
            impl2.setAccountKind(impl.getAccountKind());
            impl2.setAccountOpeningDate(impl.getAccountOpeningDate());
            impl2.setAccountOwnerName1(impl.getAccountOwnerName1());
            impl2.setAccountOwnerName2(impl.getAccountOwnerName2());
            impl2.setAccountPurpose(impl.getAccountPurpose());
            impl2.setAccountStatementDispatchType(impl.getAccountStatementDispatchType());
            impl2.setAccountStatementTurnus(impl.getAccountStatementTurnus());
            impl2.setAdditionalInformations(impl.getAdditionalInformations());
            impl2.setEffectiveDate(impl.getEffectiveDate());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (BalanceDto2.class.equals(interf)) {
            BalanceSyncDto impl = (BalanceSyncDto) source;
            BalanceDto2 impl2 = (BalanceDto2) interf.cast(target);
            impl2.setAccountRef(impl.getAccountRef());
            impl2.setBalanceCurrency(impl.getBalanceCurrency());
            impl2.setBalanceDate(impl.getBalanceDate());
            impl2.setBalanceValue(impl.getBalanceValue());
            impl2.setTurnoverFetchDate(impl.getTurnoverFetchDate());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountInfoDto.class.equals(interf)) {
            TurnoverChargeSyncDto impl = (TurnoverChargeSyncDto) source;
            AccountInfoDto impl2 = (AccountInfoDto) interf.cast(target);
            impl2.setIban(impl.getAmountCurrency());
            impl2.setId4(impl.getAmountValue());
            impl2.setBic(impl.getIssueId());
            impl2.setOwner(impl.getIssuer());
            impl2.setAlias(impl.getTotalAmountCurrency());
            impl2.setBalanceId(impl.getTotalAmountValue());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (BaseDto.class.equals(interf)) {
            CategoryDto impl = (CategoryDto) source;
            BaseDto impl2 = (BaseDto) interf.cast(target);
            impl2.setAccounting(impl.getAccounting());
            impl2.setDescription(impl.getDescription());
            impl2.setIcon(impl.getIcon());
            // A parent UUID string shorter than two characters, such as an empty one, counts as
            // absent and leaves the Java field unset. A longer string must be a valid UUID, such
            // as the 36-character canonical form, or UUID.fromString throws an
            // IllegalArgumentException.
            if (impl.getParentUuid() != null && impl.getParentUuid().length() > 1) {
                impl2.setParentUuid(UUID.fromString(impl.getParentUuid()));
            }
            impl2.setTax(impl.getTax());
            impl2.setTaxRate(impl.getTaxRate());
            impl2.setTitle(impl.getTitle());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountBase.class.equals(interf)) {
            BankAccountSyncDto impl = (BankAccountSyncDto) source;
            AccountBase impl2 = (AccountBase) interf.cast(target);
            fillBankAccountImpl(impl, impl2);
            return target;
        } else if (MapDto.class.equals(interf)) {
            ClassifierDataDto impl = (ClassifierDataDto) source;
            MapDto impl2 = (MapDto) interf.cast(target);
            // The native maps become Java maps through asMap and are set without a null check.
            impl2.setValues(CapabilityListMap.asMap(impl.getCategoryCountMap()));
            impl2.setNestedValues(ClassifierDataMap.asMap(impl.getFeatureMap()));
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountSettings.class.equals(interf)) {
            CreditSyncDto impl = (CreditSyncDto) source;
            AccountSettings impl2 = (AccountSettings) interf.cast(target);
            impl2.setDescription(impl.getCcCardAccountNumber());
            impl2.setTitle(impl.getCcCustomerNumber());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (ITanMediaDescriptionDto.class.equals(interf)) {
            TanMediaDescriptionDto impl = (TanMediaDescriptionDto) source;
            ITanMediaDescriptionDto impl2 = (ITanMediaDescriptionDto) interf.cast(target);
            impl2.setActivatedAt(impl.getActivatedAt());
            impl2.setCardNumber(impl.getCardNumber());
            impl2.setCardSequenceNumber(impl.getCardSequenceNumber());
            impl2.setCardType(impl.getCardType());
            impl2.setLastUsed(impl.getLastUsed());
            impl2.setMobilePhoneNumber(impl.getMobilePhoneNumber());
            impl2.setMobilePhoneNumberClear(impl.getMobilePhoneNumberClear());
            // Owner and billing accounts come back through recursive toImpl calls, which return
            // null for absent references. The casts assume those calls reach the account reference
            // branch.
            impl2.setOwnerAccount((IAccountReferenceDto) toImpl(impl.getOwnerAccount()));
            impl2.setSmsBillingAccount((IAccountReferenceDto) toImpl(impl.getSmsBillingAccount()));
            impl2.setStatus(impl.getStatus());
            impl2.setTanListNumber(impl.getTanListNumber());
            impl2.setTanMediaClass(impl.getTanMediaClass());
            impl2.setTanMediaName(impl.getTanMediaName());
            impl2.setUnusedTanCount(impl.getUnusedTanCount());
            impl2.setValidFrom(impl.getValidFrom());
            impl2.setValidTo(impl.getValidTo());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountSource.class.equals(interf)) {
            AccountSyncDto impl = (AccountSyncDto) source;
            AccountSource impl2 = (AccountSource) interf.cast(target);
            fillAccountImpl(impl, impl2);
            return target;
        } else if (ProfileRecord2.class.equals(interf)) {
            SavingsSyncDto impl = (SavingsSyncDto) source;
            ProfileRecord2 impl2 = (ProfileRecord2) interf.cast(target);
            // The way back has its own slot assignment. Comment goes to text five, creation date
            // to long four, expiration date to long one, last rate date to long two, notice
            // blocking period to long three, notice period to long five, paid-as-yet to text two,
            // rate to text four, rebate rate to text three and to-pay to text one.
            impl2.setTextFive(impl.getComment());
            impl2.setLongFour(impl.getCreationDate());
            impl2.setLongOne(impl.getExpirationDate());
            impl2.setLongTwo(impl.getLastRateDate());
            impl2.setLongThree(impl.getNoticeBlockingPeriod());
            impl2.setLongFive(impl.getNoticePeriod());
            impl2.setTextTwo(impl.getPaidAsYet());
            impl2.setTextFour(impl.getRate());
            impl2.setTextThree(impl.getRebateRate());
            impl2.setTextOne(impl.getToPay());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountInfo.class.equals(interf)) {
            // Loan fields copy under matching names, and the three account references are
            // converted recursively as in the TAN media branch.
            LoanSyncDto impl = (LoanSyncDto) source;
            AccountInfo impl2 = (AccountInfo) interf.cast(target);
            impl2.setAgreedLiquiRate(impl.getAgreedLiquiRate());
            impl2.setAgreedRate(impl.getAgreedRate());
            impl2.setAllottedAmount(impl.getAllottedAmount());
            impl2.setArrears(impl.getArrears());
            impl2.setAvailableAmount(impl.getAvailableAmount());
            impl2.setAvalAmount(impl.getAvalAmount());
            impl2.setAvalFee(impl.getAvalFee());
            impl2.setChargingAccount(impl.getChargingAccount());
            impl2.setChargingCountry(impl.getChargingCountry());
            impl2.setChargingInstitute(impl.getChargingInstitute());
            impl2.setCollectionAcc((IAccountReferenceDto) toImpl(impl.getCollectionAcc()));
            impl2.setCreditEndRate(impl.getCreditEndRate());
            impl2.setCreditRate(impl.getCreditRate());
            impl2.setCreditRateEffectiv(impl.getCreditRateEffectiv());
            impl2.setCreditRateNominal(impl.getCreditRateNominal());
            impl2.setCreditorAcc((IAccountReferenceDto) toImpl(impl.getCreditorAcc()));
            impl2.setCreditorName(impl.getCreditorName());
            impl2.setDurationInMonth(impl.getDurationInMonth());
            impl2.setInterestPaymentPeriod(impl.getInterestPaymentPeriod());
            impl2.setInterestPaymentTerm(impl.getInterestPaymentTerm());
            impl2.setInvestAccount((IAccountReferenceDto) toImpl(impl.getInvestAccount()));
            impl2.setInvestAmountCurrency(impl.getInvestAmountCurrency());
            impl2.setInvestAmountValue(impl.getInvestAmountValue());
            impl2.setLimitation(impl.getLimitation());
            impl2.setLimitedUntil(impl.getLimitedUntil());
            impl2.setLiquiPeriod(impl.getLiquiPeriod());
            impl2.setLiquiRateValue(impl.getLiquiRateValue());
            impl2.setLiquiTerm(impl.getLiquiTerm());
            impl2.setMaturityTotal(impl.getMaturityTotal());
            impl2.setMessage(impl.getMessage());
            impl2.setMonthlyRate(impl.getMonthlyRate());
            impl2.setRate(impl.getRate());
            impl2.setRateAmountCurrency(impl.getRateAmountCurrency());
            impl2.setRateAmountValue(impl.getRateAmountValue());
            impl2.setRateContains(impl.getRateContains());
            impl2.setRateDay(impl.getRateDay());
            impl2.setRatePercent(impl.getRatePercent());
            impl2.setRateRota(impl.getRateRota());
            impl2.setRateTime(impl.getRateTime());
            impl2.setTotalAmount(impl.getTotalAmount());
            impl2.setTransferPeriod(impl.getTransferPeriod());
            impl2.setTransferTerm(impl.getTransferTerm());
            impl2.setValidFrom(impl.getValidFrom());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (ITanModeDto.class.equals(interf)) {
            // TAN modes rebuild their description list on the Java side and copy mode and name
            // directly.
            TanModeDto impl = (TanModeDto) source;
            ITanModeDto impl2 = (ITanModeDto) interf.cast(target);
            // DtoVector.asList converts each element to ITanMediaDescriptionDto with context. The
            // list in its items field becomes the Java descriptions.
            impl2.setDescriptions(DtoVector.asList(impl.getDescriptions(), context, ITanMediaDescriptionDto.class).items);
            impl2.setMode(impl.getMode());
            impl2.setName(impl.getName());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (ExtraValuesDto.class.equals(interf)) {
            DtoBaseWithCapabilities impl = (DtoBaseWithCapabilities) source;
            ExtraValuesDto impl2 = (ExtraValuesDto) interf.cast(target);
            fillCapabilitiesImpl(impl, impl2);
            return target;
        } else if (IDepotSync.class.equals(interf)) {
            DepotSyncDto impl = (DepotSyncDto) source;
            IDepotSync impl2 = (IDepotSync) interf.cast(target);
            impl2.setAccountCountry(impl.getAccountCountry());
            impl2.setAccountInstitute(impl.getAccountInstitute());
            impl2.setFondsAccountBalance(impl.getFondsAccountBalance());
            impl2.setFondsContractSubType(impl.getFondsContractSubType());
            impl2.setFondsContractTypeCoded(impl.getFondsContractTypeCoded());
            impl2.setFondsContractTypeShort(impl.getFondsContractTypeShort());
            impl2.setFondsCountAccountBalances(impl.getFondsCountAccountBalances());
            impl2.setFondsCountAccountBalancesOld(impl.getFondsCountAccountBalancesOld());
            impl2.setFondsCountInpaymentPlans(impl.getFondsCountInpaymentPlans());
            impl2.setFondsCountPayoutPlans(impl.getFondsCountPayoutPlans());
            impl2.setFondsCountTradeoffPlans(impl.getFondsCountTradeoffPlans());
            impl2.setFondsCountVLContracts(impl.getFondsCountVLContracts());
            impl2.setFondsCurrency(impl.getFondsCurrency());
            impl2.setFondsDap(impl.getFondsDap());
            impl2.setFondsDatePricing(impl.getFondsDatePricing());
            impl2.setFondsDepotEarmark(impl.getFondsDepotEarmark());
            impl2.setFondsDepotNumber(impl.getFondsDepotNumber());
            impl2.setFondsDfp(impl.getFondsDfp());
            impl2.setFondsDisposable(impl.getFondsDisposable());
            impl2.setFondsDisposalProcess(impl.getFondsDisposalProcess());
            impl2.setFondsDtpIn(impl.getFondsDtpIn());
            impl2.setFondsDtpOut(impl.getFondsDtpOut());
            impl2.setFondsExchangeRate(impl.getFondsExchangeRate());
            impl2.setFondsExchangeRateDate(impl.getFondsExchangeRateDate());
            impl2.setFondsIsin(impl.getFondsIsin());
            impl2.setFondsProductNumber(impl.getFondsProductNumber());
            impl2.setFondsPurchasable(impl.getFondsPurchasable());
            impl2.setFondsPurchaseProcess(impl.getFondsPurchaseProcess());
            impl2.setFondsRetractionValue(impl.getFondsRetractionValue());
            impl2.setFondsRetractionValueInEUR(impl.getFondsRetractionValueInEUR());
            impl2.setFondsRetractionValueInEURDescription(impl.getFondsRetractionValueInEURDescription());
            impl2.setFondsSerialNumber(impl.getFondsSerialNumber());
            impl2.setFondsStockPerType(impl.getFondsStockPerType());
            impl2.setFondsTypeDescription(impl.getFondsTypeDescription());
            impl2.setInterProfit(impl.getInterProfit());
            impl2.setProvisionDescription(impl.getProvisionDescription());
            impl2.setProvisionEarnmark(impl.getProvisionEarnmark());
            impl2.setProvisionGuaranteedStock(impl.getProvisionGuaranteedStock());
            impl2.setProvisionIsin(impl.getProvisionIsin());
            impl2.setProvisionNumber(impl.getProvisionNumber());
            impl2.setProvisionProductNumber(impl.getProvisionProductNumber());
            impl2.setProvisionStock(impl.getProvisionStock());
            impl2.setStockDate(impl.getStockDate());
            impl2.setTotalValue(impl.getTotalValue());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (ContactDataDto.class.equals(interf)) {
            // The four push-target fields copy unconditionally here, while fillPushTargetDto
            // copies them only when non-null on the way out.
            RegisterPushTargetDto impl = (RegisterPushTargetDto) source;
            ContactDataDto impl2 = (ContactDataDto) interf.cast(target);
            impl2.setAppid(impl.getAppid());
            impl2.setDeviceToken(impl.getDeviceToken());
            impl2.setLocale(impl.getLocale());
            impl2.setOs(impl.getOs());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (IFintsAccessSync.class.equals(interf)) {
            FintsAccessSyncDto impl = (FintsAccessSyncDto) source;
            IFintsAccessSync impl2 = (IFintsAccessSync) interf.cast(target);
            // LongVector.asList turns the native number vector into the Java list of allowed TAN
            // modes.
            impl2.setAllowedTanModes(LongVector.asList(impl.getAllowedTanModes()));
            impl2.setBankCodeNumber(impl.getBankCodeNumber());
            impl2.setBic(impl.getBic());
            impl2.setCustomerNumber(impl.getCustomerNumber());
            impl2.setLoginName(impl.getLoginName());
            // TAN modes follow the same DtoVector.asList pattern as the TAN media descriptions,
            // here typed as ITanModeDto.
            impl2.setTanModes(DtoVector.asList(impl.getTanModes(), context, ITanModeDto.class).items);
            impl2.setType(impl.getType());
            // This branch copies the capability map itself and then calls fillBaseImpl, which has
            // the same effect as calling fillCapabilitiesImpl.
            impl2.setCapabilityList(CapabilityListMap.asMap(impl.getCapabilityList()));
            fillBaseImpl(impl, impl2);
            return target;
        } else if (ProfileDto.class.equals(interf)) {
            DeletedDto impl = (DeletedDto) source;
            ProfileDto impl2 = (ProfileDto) interf.cast(target);
            impl2.setContext(impl.getContext());
            impl2.setDeletedOnServer(impl.getDeletedOnServer());
            // swigValue gives the enum's numeric value, widened to long for the Java field. For
            // example, a native constant with value 3 becomes 3L, the same number toDto reads from
            // getAmount.
            impl2.setDeletedType((long) impl.getDeletedType().swigValue());
            impl2.setKind(impl.getKind());
            impl2.setReleased(impl.getReleased());
            impl2.setSize(impl.getSize());
            impl2.setSubContext(impl.getSubContext());
            impl2.setTs(impl.getTs());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (IAccountReferenceDto.class.equals(interf)) {
            AccountReferenceDto impl = (AccountReferenceDto) source;
            IAccountReferenceDto impl2 = (IAccountReferenceDto) interf.cast(target);
            impl2.setBic(impl.getBic());
            impl2.setCountryIndicator(impl.getCountryIndicator());
            impl2.setIban(impl.getIban());
            impl2.setInstitute(impl.getInstitute());
            impl2.setNumber(impl.getNumber());
            impl2.setSubAccAttribute(impl.getSubAccAttribute());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (PersonDto.class.equals(interf)) {
            InvoiceDto impl = (InvoiceDto) source;
            PersonDto impl2 = (PersonDto) interf.cast(target);
            // Invoice fields are spread over person-style setters by this fixed pairing.
            // fillInvoiceDto holds the pairing for the opposite direction, so changing one side
            // means checking the other.
            impl2.setLastName(impl.getAmountCurrency());
            impl2.setAccountId(impl.getAmountValue());
            impl2.setCountry(impl.getEndToEndId());
            impl2.setVersion((impl.getExecutionDate()));
            impl2.setTitle(impl.getFilename());
            impl2.setBirthplace(impl.getPurpose());
            impl2.setZipCode(impl.getPurposeCode());
            impl2.setCity(impl.getReceiverBic());
            impl2.setSurname(impl.getReceiverIban());
            impl2.setSalutation(impl.getReceiverName());
            impl2.setLocale((impl.getRemitterAccountCurrency()));
            impl2.setNote(impl.getRemitterAccountNumber());
            impl2.setEmail((impl.getRemitterAccountType()));
            impl2.setPhone((impl.getRemitterAccountUuid()));
            impl2.setStreet(impl.getRemitterBankCodeNumber());
            impl2.setFirstName(impl.getRemitterIban());
            impl2.setMiddleName(impl.getRemitterSubAccountAttribute());
            impl2.setId3(impl.getSize());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (IBlcTurnoverSync.class.equals(interf)) {
            BLCTurnoverSyncDto impl = (BLCTurnoverSyncDto) source;
            IBlcTurnoverSync impl2 = (IBlcTurnoverSync) interf.cast(target);
            // The native phase is cast to int for the Java setter.
            impl2.setPhase((int) impl.getPhase());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountDetails.class.equals(interf)) {
            TurnoverSyncDto impl = (TurnoverSyncDto) source;
            AccountDetails impl2 = (AccountDetails) interf.cast(target);
            fillTurnoverImpl(impl, impl2);
            return target;
        } else if (AccountDto3.class.equals(interf)) {
            DocumentRefDto impl = (DocumentRefDto) source;
            AccountDto3 impl2 = (AccountDto3) interf.cast(target);
            impl2.setDescription(impl.getFilename());
            impl2.setName(impl.getKind());
            // Both reference UUIDs follow the same rule as the category parent. Strings of length
            // 0 or 1 are skipped; anything longer is parsed and throws an IllegalArgumentException
            // if malformed.
            if (impl.getRefAccountuuid() != null && impl.getRefAccountuuid().length() > 1) {
                impl2.setOwnerId(UUID.fromString(impl.getRefAccountuuid()));
            }
            impl2.setTitle(impl.getRefKind());
            if (impl.getRefUuid() != null && impl.getRefUuid().length() > 1) {
                impl2.setId2(UUID.fromString(impl.getRefUuid()));
            }
            impl2.setVersion(impl.getSize());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountInterface.class.equals(interf)) {
            // Push notification fields have the same names on both sides and copy unconditionally
            // in this direction.
            PushNotificationItemDto impl = (PushNotificationItemDto) source;
            AccountInterface impl2 = (AccountInterface) interf.cast(target);
            impl2.setDueDate(impl.getDueDate());
            impl2.setIsDeleted(impl.getIsDeleted());
            impl2.setIsPushed(impl.getIsPushed());
            impl2.setIsRead(impl.getIsRead());
            impl2.setReminderDate(impl.getReminderDate());
            impl2.setType(impl.getType());
            impl2.setUserData(impl.getUserData());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (AccountDto8.class.equals(interf)) {
            AllowedAccountAccessConnectionDto impl = (AllowedAccountAccessConnectionDto) source;
            AccountDto8 impl2 = (AccountDto8) interf.cast(target);
            // This branch pairs access with IBAN, access external id with order number, account
            // with account and account external id with timestamp.
            impl2.setIban(impl.getAccess());
            impl2.setOrderNumber(impl.getAccessExternalId());
            impl2.setAccount(impl.getAccount());
            impl2.setTimestamp(impl.getAccountExternalId());
            fillBaseImpl(impl, impl2);
            return target;
        } else if (Typed.class.equals(interf)) {
            AccessSyncDto impl = (AccessSyncDto) source;
            Typed impl2 = (Typed) interf.cast(target);
            impl2.setType(impl.getType());
            // Access records carry only a type and the capability map besides the common fields.
            impl2.setCapabilityList(CapabilityListMap.asMap(impl.getCapabilityList()));
            fillBaseImpl(impl, impl2);
            return target;
        } else if (PartyDetails.class.equals(interf)) {
            GiroTurnoverSyncDto impl = (GiroTurnoverSyncDto) source;
            PartyDetails impl2 = (PartyDetails) interf.cast(target);
            fillGiroTurnoverImpl(impl, impl2);
            return target;
        } else if (ProfileData.class.equals(interf)) {
            CCTurnoverSyncDto impl = (CCTurnoverSyncDto) source;
            ProfileData impl2 = (ProfileData) interf.cast(target);
            // Card turnover fields are placed into profile-style setters by this pairing.
            // fillCcTurnoverDto holds the pairing for the other direction.
            impl2.setAddressLine(impl.getAeeBookingReference());
            impl2.setStreet(impl.getBillingCode());
            impl2.setActive(impl.getBooked());
            impl2.setBankName(impl.getBookingReference());
            impl2.setCurrency3(impl.getChargesKey());
            impl2.setCountryIndicator(impl.getCountryIndicator());
            impl2.setTitle4(impl.getExchangeRate());
            impl2.setEmail(impl.getGaaBookingReference());
            impl2.setPhoneNumber(impl.getOriginalAmountCurrency());
            impl2.setBankId(impl.getOriginalAmountValue());
            impl2.setAccountNumber2(impl.getSalesOwner());
            impl2.setCustomerId((impl.getVoucherDate()));
            fillBaseImpl(impl, impl2);
        }
        // Shared exit for the card turnover branch and for names that matched no copy branch. In
        // the latter case, target is whatever the creation step left, possibly null.
        return target;
    }

    /**
     * Copies the bank-specific account fields when non-null, then continues into fillAccountDto.
     * One call therefore fills every layer of a bank account down to the common fields.
     */
    public void fillBankAccountDto(AccountBase source, BankAccountSyncDto target) {
        if (source.getAccountNumber() != null) {
            target.setAccountNumber(source.getAccountNumber());
        }
        if (source.getBic() != null) {
            target.setBic(source.getBic());
        }
        if (source.getCountryIndicator() != null) {
            target.setCountryIndicator(source.getCountryIndicator());
        }
        if (source.getCurrency() != null) {
            target.setCurrency(source.getCurrency());
        }
        if (source.getIban() != null) {
            target.setIban(source.getIban());
        }
        if (source.getOwner() != null) {
            target.setOwner(source.getOwner());
        }
        if (source.getSubAccAttribute() != null) {
            target.setSubAccAttribute(source.getSubAccAttribute());
        }
        if (source.getSubAccKind() != null) {
            target.setSubAccKind(source.getSubAccKind());
        }
        // Both casts move up one layer. The source must also implement AccountSource, or a
        // ClassCastException is thrown.
        fillAccountDto((AccountSource) source, (AccountSyncDto) target);
    }

    /**
     * Reverse of fillBankAccountDto. The bank-specific fields copy unconditionally, and
     * fillAccountImpl handles the remaining layers.
     */
    public void fillBankAccountImpl(BankAccountSyncDto source, AccountBase target) {
        target.setAccountNumber(source.getAccountNumber());
        target.setBic(source.getBic());
        target.setCountryIndicator(source.getCountryIndicator());
        target.setCurrency(source.getCurrency());
        target.setIban(source.getIban());
        target.setOwner(source.getOwner());
        target.setSubAccAttribute(source.getSubAccAttribute());
        target.setSubAccKind(source.getSubAccKind());
        fillAccountImpl((AccountSyncDto) source, (AccountSource) target);
    }

    /**
     * Copies the account-level fields and hands off to fillCapabilitiesDto for the capability list
     * and common fields. Plain fields are skipped when null. The three saldo fields are native
     * nullable wrappers and are explicitly cleared instead.
     */
    public void fillAccountDto(AccountSource source, AccountSyncDto target) {
        if (source.getAccountName() != null) {
            target.setAccountName(source.getAccountName());
        }
        if (source.getBankCodeNumber() != null) {
            target.setBankCodeNumber(source.getBankCodeNumber());
        }
        if (source.getDescription() != null) {
            target.setDescription(source.getDescription());
        }
        // The saldo wrappers are fetched from the target and changed in place. A Java value is
        // stored with set, and a null calls SetNull, so the native side records an absent balance
        // instead of keeping a default. A null saldo date next to a present saldo value gives one
        // cleared wrapper and one set wrapper.
        if (source.getSaldoCurrency() != null) {
            target.getSaldoCurrency().set(source.getSaldoCurrency());
        } else {
            target.getSaldoCurrency().SetNull();
        }
        if (source.getSaldoDate() != null) {
            target.getSaldoDate().set(source.getSaldoDate());
        } else {
            target.getSaldoDate().SetNull();
        }
        if (source.getSaldoValue() != null) {
            target.getSaldoValue().set(source.getSaldoValue());
        } else {
            target.getSaldoValue().SetNull();
        }
        if (source.getType() != null) {
            target.setType(source.getType());
        }
        fillCapabilitiesDto(source, target);
    }

    /**
     * Reverse of fillAccountDto: plain fields copy unconditionally, and the saldo wrappers are
     * unwrapped with a null check.
     */
    public void fillAccountImpl(AccountSyncDto source, AccountSource target) {
        target.setAccountName(source.getAccountName());
        target.setBankCodeNumber(source.getBankCodeNumber());
        target.setDescription(source.getDescription());
        // IsNull on each wrapper turns a cleared native saldo back into a Java null. An absent
        // balance therefore stays absent through fillAccountDto and back.
        target.setSaldoCurrency(source.getSaldoCurrency().IsNull()? null : source.getSaldoCurrency().get());
        target.setSaldoDate(source.getSaldoDate().IsNull()? null : source.getSaldoDate().get());
        target.setSaldoValue(source.getSaldoValue().IsNull()? null : source.getSaldoValue().get());
        target.setType(source.getType());
        // The capability map and common fields are copied inline here rather than through
        // fillCapabilitiesImpl, with the same effect. The IBaseDto cast lets the AccountSource
        // target reach fillBaseImpl.
        target.setCapabilityList(CapabilityListMap.asMap(source.getCapabilityList()));
        fillBaseImpl(source, (IBaseDto) target);
    }

    /**
     * Copies the capability map, set without a null check, and then the common fields.
     */
    public void fillCapabilitiesImpl(DtoBaseWithCapabilities source,
                                     ExtraValuesDto target) {
        target.setCapabilityList(CapabilityListMap.asMap(source.getCapabilityList()));
        fillBaseImpl(source, target);
    }

    /**
     * Capability layer for the Java-to-native direction. Every capability-carrying mapping in
     * toDto passes through here on its way to fillBaseDto.
     */
    public void fillCapabilitiesDto(ExtraValuesDto source,
                                    DtoBaseWithCapabilities target) {
        // A null Java map leaves the native capability list as created. Otherwise a new native map
        // built by fromMap replaces it.
        if (source.getCapabilityList() != null) {
            target.setCapabilityList(CapabilityListMap.fromMap(source.getCapabilityList()));
        }
        fillBaseDto(source, target);
    }

    /**
     * Copies app id, device token, locale and OS when non-null, then the common fields. toImpl
     * copies the same four fields back unconditionally.
     */
    public void fillPushTargetDto(ContactDataDto source, RegisterPushTargetDto target) {
        if (source.getAppid() != null) {
            target.setAppid(source.getAppid());
        }
        if (source.getDeviceToken() != null) {
            target.setDeviceToken(source.getDeviceToken());
        }
        if (source.getLocale() != null) {
            target.setLocale(source.getLocale());
        }
        if (source.getOs() != null) {
            target.setOs(source.getOs());
        }
        fillBaseDto(source, target);
    }

    /**
     * Person-style getters feed the native invoice fields by a fixed pairing. For example,
     * getFirstName supplies the amount currency and getAccountId the size. Each is copied only
     * when non-null, and fillBaseDto then adds the common fields. The opposite pairing is written
     * inline in the PersonDto branch of toImpl.
     */
    public void fillInvoiceDto(PersonDto source, InvoiceDto target) {
        if (source.getFirstName() != null) {
            target.setAmountCurrency(source.getFirstName());
        }
        if (source.getId3() != null) {
            target.setAmountValue(source.getId3());
        }
        if (source.getLastName() != null) {
            target.setEndToEndId(source.getLastName());
        }
        if (source.getVersion() != null) {
            target.setExecutionDate(source.getVersion());
        }
        if (source.getNote() != null) {
            target.setFilename(source.getNote());
        }
        if (source.getSurname() != null) {
            target.setPurpose(source.getSurname());
        }
        if (source.getTitle() != null) {
            target.setPurposeCode(source.getTitle());
        }
        if (source.getCountry() != null) {
            target.setReceiverBic(source.getCountry());
        }
        if (source.getBirthplace() != null) {
            target.setReceiverIban(source.getBirthplace());
        }
        if (source.getZipCode() != null) {
            target.setReceiverName(source.getZipCode());
        }
        if (source.getStreet() != null) {
            target.setRemitterAccountCurrency(source.getStreet());
        }
        if (source.getEmail() != null) {
            target.setRemitterAccountNumber(source.getEmail());
        }
        if (source.getSalutation() != null) {
            target.setRemitterAccountType(source.getSalutation());
        }
        if (source.getLocale() != null) {
            target.setRemitterAccountUuid(source.getLocale());
        }
        if (source.getPhone() != null) {
            target.setRemitterBankCodeNumber(source.getPhone());
        }
        if (source.getCity() != null) {
            target.setRemitterIban(source.getCity());
        }
        if (source.getMiddleName() != null) {
            target.setRemitterSubAccountAttribute(source.getMiddleName());
        }
        if (source.getAccountId() != null) {
            target.setSize(source.getAccountId());
        }
        fillBaseDto(source, target);
    }

    /**
     * Turnover-level copy for the native-to-Java direction. fillGiroTurnoverImpl calls it after
     * its own fields, so giro turnovers also get these fields, the capability map and the common
     * fields.
     */
    public void fillTurnoverImpl(TurnoverSyncDto source, AccountDetails target) {
        target.setTitle(source.getAccountRef());
        target.setBankCode(source.getAmountCurrency());
        target.setLimit(source.getAmountValue());
        target.setTimestamp(source.getBookingDate());
        target.setDescription(source.getCategoryRef());
        target.setNote(source.getComment());
        target.setOwner(source.getOrigin());
        target.setCurrency(source.getPurpose());
        target.setAccountNumber(source.getType());
        target.setSortOrderValue(source.getValutaDate());
        // The capability map and common fields are copied inline, which completes every layer
        // below the turnover.
        target.setCapabilityList(CapabilityListMap.asMap(source.getCapabilityList()));
        fillBaseImpl(source, target);
    }

    /**
     * Turnover-level copy for the Java-to-native direction, shared by plain, giro and card
     * turnovers. Each non-null Java value fills its paired native field; for example, getOwner
     * supplies the account reference and getTimestamp the valuta date. fillCapabilitiesDto
     * finishes with the capabilities and common fields.
     */
    public void fillTurnoverDto(AccountDetails source, TurnoverSyncDto target) {
        if (source.getOwner() != null) {
            target.setAccountRef(source.getOwner());
        }
        if (source.getBankCode() != null) {
            target.setAmountCurrency(source.getBankCode());
        }
        if (source.getSortOrder() != null) {
            target.setAmountValue(source.getSortOrder());
        }
        if (source.getLimit() != null) {
            target.setBookingDate(source.getLimit());
        }
        if (source.getAccountNumber() != null) {
            target.setCategoryRef(source.getAccountNumber());
        }
        if (source.getStatus() != null) {
            target.setComment(source.getStatus());
        }
        if (source.getDescription() != null) {
            target.setOrigin(source.getDescription());
        }
        if (source.getCurrencyCode() != null) {
            target.setPurpose(source.getCurrencyCode());
        }
        if (source.getType() != null) {
            target.setType(source.getType());
        }
        if (source.getTimestamp() != null) {
            target.setValutaDate(source.getTimestamp());
        }
        // Source and target are passed here without casts, which requires AccountDetails to be an
        // ExtraValuesDto and TurnoverSyncDto a DtoBaseWithCapabilities.
        fillCapabilitiesDto(source, target);
    }

    /**
     * Document references map description, name and title to filename, kind and ref kind, and
     * version to size, each only when non-null.
     */
    public void fillDocumentRefDto(AccountDto3 source, DocumentRefDto target) {
        if (source.getDescription() != null) {
            target.setFilename(source.getDescription());
        }
        if (source.getName() != null) {
            target.setKind(source.getName());
        }
        if (source.getOwnerId() != null) {
            // The two UUIDs cross as strings. toImpl parses them back only when they are longer
            // than one character.
            target.setRefAccountuuid(source.getOwnerId().toString());
        }
        if (source.getTitle() != null) {
            target.setRefKind(source.getTitle());
        }
        if (source.getId2() != null) {
            target.setRefUuid(source.getId2().toString());
        }
        if (source.getVersion() != null) {
            target.setSize(source.getVersion());
        }
        fillBaseDto(source, target);
    }

    /**
     * Push notification fields have the same names on both sides and are copied when non-null,
     * followed by the common fields.
     */
    public void fillPushNotificationDto(AccountInterface source, PushNotificationItemDto target) {
        if (source.getDueDate() != null) {
            target.setDueDate(source.getDueDate());
        }
        if (source.getIsDeleted() != null) {
            target.setIsDeleted(source.getIsDeleted());
        }
        if (source.getIsPushed() != null) {
            target.setIsPushed(source.getIsPushed());
        }
        if (source.getIsRead() != null) {
            target.setIsRead(source.getIsRead());
        }
        if (source.getReminderDate() != null) {
            target.setReminderDate(source.getReminderDate());
        }
        if (source.getType() != null) {
            target.setType(source.getType());
        }
        if (source.getUserData() != null) {
            target.setUserData(source.getUserData());
        }
        fillBaseDto(source, target);
    }

    /**
     * Pairs currency with access, updated-at with the access external id, account with account and
     * created-at with the account external id, each only when non-null.
     */
    public void fillAllowedAccountDto(AccountDto8 source, AllowedAccountAccessConnectionDto target) {
        if (source.getCurrency() != null) {
            target.setAccess(source.getCurrency());
        }
        if (source.getUpdatedAt() != null) {
            target.setAccessExternalId(source.getUpdatedAt());
        }
        if (source.getAccount() != null) {
            target.setAccount(source.getAccount());
        }
        if (source.getCreatedAt() != null) {
            target.setAccountExternalId(source.getCreatedAt());
        }
        fillBaseDto(source, target);
    }

    /**
     * Common fields for every Java-to-native conversion. The deleted flag, id, parent id and last
     * change are written without null checks, and the Java id becomes the native external id.
     */
    public void fillBaseDto(IBaseDto source, DtoBase target) {
        target.setDeleted(source.getDeleted());
        target.setExternalId(source.getId());
        target.setExternalIdParent(source.getExternalIdParent());
        target.setLastChange(source.getLastChange());
        // The UUID is sent as its string form only when present. An absent UUID leaves the native
        // value as created.
        if (source.getUuid() != null) {
            target.setUuid(source.getUuid().toString());
        }
    }

    /**
     * Common fields for every native-to-Java conversion. The native external id becomes the Java
     * id, and the other three fields copy across directly.
     */
    public void fillBaseImpl(DtoBase source, IBaseDto target) {
        target.setDeleted(source.getDeleted());
        target.setId(source.getExternalId());
        target.setExternalIdParent(source.getExternalIdParent());
        target.setLastChange(source.getLastChange());
        // A native UUID string of length 0 or 1 counts as absent and leaves the Java UUID unset. A
        // longer string must be well formed, or UUID.fromString throws an IllegalArgumentException
        // and aborts the whole conversion.
        if (source.getUuid() != null && source.getUuid().length() > 1) {
            target.setUuid(UUID.fromString(source.getUuid()));
        }
    }

    /**
     * Copies the access type when non-null, and fillCapabilitiesDto then adds the capabilities and
     * common fields. Typed reaches that method without a cast, as an ExtraValuesDto.
     */
    public void fillAccessDto(Typed source, AccessSyncDto target) {
        if (source.getType() != null) {
            target.setType(source.getType());
        }
        fillCapabilitiesDto(source, target);
    }

    /**
     * Giro turnover fields come from person-style getters by a fixed pairing, each copied only
     * when non-null. For example, getSuffix supplies the account number and getIban the remitter
     * divergent field.
     */
    public void fillGiroTurnoverDto(PartyDetails source, GiroTurnoverSyncDto target) {
        if (source.getSuffix() != null) {
            target.setAccountNumber(source.getSuffix());
        }
        if (source.getBranch() != null) {
            target.setBankCode(source.getBranch());
        }
        if (source.getReference() != null) {
            target.setBookingKey(source.getReference());
        }
        if (source.getGroup() != null) {
            target.setBookingText(source.getGroup());
        }
        if (source.getEmail() != null) {
            target.setCamtAddInformation(source.getEmail());
        }
        if (source.getNickname() != null) {
            target.setCamtBankReference(source.getNickname());
        }
        if (source.getRegion() != null) {
            target.setCamtTxId(source.getRegion());
        }
        if (source.getDisplayName() != null) {
            target.setChequeNumber(source.getDisplayName());
        }
        if (source.getActive() != null) {
            target.setEarmarked(source.getActive());
        }
        if (source.getCountryCode() != null) {
            target.setEref(source.getCountryCode());
        }
        if (source.getZipCode() != null) {
            target.setInstrID(source.getZipCode());
        }
        if (source.getInternalId() != null) {
            target.setKref(source.getInternalId());
        }
        if (source.getDestination() != null) {
            target.setMref(source.getDestination());
        }
        if (source.getFirstName() != null) {
            target.setObligeeId(source.getFirstName());
        }
        if (source.getMobile() != null) {
            target.setPayee(source.getMobile());
        }
        if (source.getMemo() != null) {
            target.setPayeeAccountNumber(source.getMemo());
        }
        if (source.getCompany() != null) {
            target.setPayeeBankCode(source.getCompany());
        }
        if (source.getQualifier() != null) {
            target.setPayeeDivergent(source.getQualifier());
        }
        if (source.getLocality() != null) {
            target.setPrimanota(source.getLocality());
        }
        if (source.getAccountHolder() != null) {
            target.setReference(source.getAccountHolder());
        }
        if (source.getWebsite() != null) {
            target.setRemitter(source.getWebsite());
        }
        if (source.getPostalCode() != null) {
            target.setRemitterAccountNumber(source.getPostalCode());
        }
        if (source.getStreet() != null) {
            target.setRemitterBankCode(source.getStreet());
        }
        if (source.getIban() != null) {
            target.setRemitterDivergent(source.getIban());
        }
        if (source.getPrefix() != null) {
            target.setRemitterOrPayee(source.getPrefix());
        }
        if (source.getCity() != null) {
            target.setReturnInformation(source.getCity());
        }
        if (source.getDeleted2() != null) {
            target.setStorno(source.getDeleted2());
        }
        if (source.getSalutation() != null) {
            target.setSwiftCode(source.getSalutation());
        }
        if (source.getCountry() != null) {
            target.setTextKey(source.getCountry());
        }
        if (source.getDescription2() != null) {
            target.setTextKeySuffix(source.getDescription2());
        }
        // The giro source and target continue as a plain turnover, so fillTurnoverDto adds the
        // turnover, capability and common fields. This call works without casts because
        // PartyDetails is an AccountDetails and GiroTurnoverSyncDto a TurnoverSyncDto.
        fillTurnoverDto(source, target);
    }

    /**
     * Reverse of fillGiroTurnoverDto, with its own pairing of native getters to Java setters, all
     * copied unconditionally. fillTurnoverImpl then fills the turnover layer and the layers below
     * it.
     */
    public void fillGiroTurnoverImpl(GiroTurnoverSyncDto source, PartyDetails target) {
        target.setMiddleName(source.getAccountNumber());
        target.setCompany(source.getBankCode());
        target.setLastName(source.getBookingKey());
        target.setHouseNumber(source.getBookingText());
        target.setTitle3(source.getCamtAddInformation());
        target.setSubtitle(source.getCamtBankReference());
        target.setNote2(source.getCamtTxId());
        target.setUrl(source.getChequeNumber());
        target.setDeleted2(source.getEarmarked());
        target.setIban(source.getEref());
        target.setDisplayName(source.getInstrID());
        target.setPhone(source.getKref());
        target.setLocality(source.getMref());
        target.setPrefix(source.getObligeeId());
        target.setRegion(source.getPayee());
        target.setFirstName(source.getPayeeAccountNumber());
        target.setBankName(source.getPayeeBankCode());
        target.setStreet(source.getPayeeDivergent());
        target.setOwner2(source.getPrimanota());
        target.setKind(source.getReference());
        target.setSalutation(source.getRemitter());
        target.setSuffix(source.getRemitterAccountNumber());
        target.setPostalCode(source.getRemitterBankCode());
        target.setFaxNumber(source.getRemitterDivergent());
        target.setOwnerName(source.getRemitterOrPayee());
        target.setMobile(source.getReturnInformation());
        target.setActive(source.getStorno());
        target.setKindName(source.getSwiftCode());
        target.setNickname(source.getTextKey());
        target.setGroup(source.getTextKeySuffix());
        fillTurnoverImpl(source, target);
    }

    /**
     * Card turnover fields come from profile-style getters, each only when non-null. For example,
     * getTitle supplies the AEE booking reference and getCustomerId the voucher date.
     */
    public void fillCcTurnoverDto(ProfileData source, CCTurnoverSyncDto target) {
        if (source.getTitle() != null) {
            target.setAeeBookingReference(source.getTitle());
        }
        if (source.getAddressLine() != null) {
            target.setBillingCode(source.getAddressLine());
        }
        if (source.getActive() != null) {
            target.setBooked(source.getActive());
        }
        if (source.getStreet() != null) {
            target.setBookingReference(source.getStreet());
        }
        if (source.getCurrency() != null) {
            target.setChargesKey(source.getCurrency());
        }
        if (source.getCountryIndicator() != null) {
            target.setCountryIndicator(source.getCountryIndicator());
        }
        if (source.getEmail() != null) {
            target.setExchangeRate(source.getEmail());
        }
        if (source.getBankName() != null) {
            target.setGaaBookingReference(source.getBankName());
        }
        if (source.getAccountHolder() != null) {
            target.setOriginalAmountCurrency(source.getAccountHolder());
        }
        if (source.getAccountNumber2() != null) {
            target.setOriginalAmountValue(source.getAccountNumber2());
        }
        if (source.getPhoneNumber() != null) {
            target.setSalesOwner(source.getPhoneNumber());
        }
        if (source.getCustomerId() != null) {
            target.setVoucherDate(source.getCustomerId());
        }
        // As in the giro case, the card turnover continues as a plain turnover, so ProfileData is
        // accepted as an AccountDetails and CCTurnoverSyncDto as a TurnoverSyncDto.
        fillTurnoverDto(source, target);
    }

}
