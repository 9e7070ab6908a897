/*
 * Holds a brand's settings as read by Gson from JSON through the SerializedName keys, and carries
 * them between Android components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so any field added to one must be added at the same
 * position in the other. Fields that writeToParcel skips, such as locationPeriods, media,
 * countryCode, notificationSettings and brandAbsences, come back null after a parcel round trip.
 * The date helpers work together: getCurrentDate gives "now" in the brand's time zone,
 * findCurrentlyRunningBusinessDay picks the business day in force, and findCurrentBusinessDate
 * uses its open and close hours to decide whether an overnight shift still counts as the previous
 * date.
 */
package com.sylelor.team.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.common.collect.Iterables;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.absence.model.AbsenceTypes;
import com.sylelor.team.data.Constants;
import com.sylelor.team.data.MediaConfigs;
import com.sylelor.team.di.net.schedule.model.PositionGroup;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.schedule.model.UnifiedScheduleDays;
import com.sylelor.team.harriconfig.SylelorBuildConfig;
import com.sylelor.team.home.BrandService;
import com.sylelor.team.requests.CountryCode;
import com.sylelor.team.utils.CurrencyUtil;
import com.sylelor.team.utils.DatesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Brand implements Parcelable {

    @SerializedName("brackgroundImageUUID")
    private String brackgroundImageUUID;
    @SerializedName("name")
    private String name;
    @SerializedName("profileImageUUID")
    private String profileImageUUID;
    @SerializedName("displayTeamSettings")
    private boolean displayTeamSettings;
    @SerializedName("displayTeamInfo")
    private boolean displayTeamInfo;
    @SerializedName("positions")
    private List<String> positions;
    @SerializedName("position_groups")
    private List<PositionGroup> positionGroups;
    @SerializedName("hecs")
    private List<String> hecs;
    @SerializedName("locations")
    private List<TeamBrandLocation> locations;
    @SerializedName("id")
    private long id;
    @SerializedName("business_id")
    private long businessId;
    @SerializedName("cuisines")
    private List<String> cuisines;
    @SerializedName("core_hr_notification_settings")
    private List<NotificationSetting> notificationSettings;
    @SerializedName("numberOfActiveJobs")
    private int numberOfActiveJobs;
    @SerializedName("timeZone")
    private int timeZone;
    @SerializedName("timezoneName")
    private String timezoneName;
    @SerializedName("startDayOfWeek")
    private UnifiedScheduleDays startDayOfWeek;
    @SerializedName("slug")
    private String slug;
    /**
     * The JSON key is_default fills this field, so isSelected reports the server's default brand.
     */
    @SerializedName("is_default")
    private boolean selected;
    @SerializedName("is_primary")
    private boolean primary;
    @SerializedName("revenue_centers")
    private List<RevenueCenter> revenueCenters;
    @SerializedName("deleted_revenue_centers")
    private List<RevenueCenter> deletedRevenueCenters;
    @SerializedName("location_periods")
    private List<LocationPeriod> locationPeriods;
    @SerializedName("business_day")
    private List<BusinessDay> businessDays;
    @SerializedName("absences")
    private List<AbsenceTypes> absences;
    @SerializedName("media")
    private List<BrandMedia> media;
    /**
     * These two have no SerializedName, so Gson matches them by field name; getProfileImageUrl
     * overwrites brandProfileImageUrl each time it runs.
     */
    public String brandProfileImageUrl;
    public String brandBackgroundImageUrl;
    @SerializedName("currency")
    private String currency;
    @SerializedName("blocked_periods")
    private List<BlockedPeriod> blockedPeriods;
    @SerializedName("services")
    private List<BrandService> brandServices;
    @SerializedName("employee_side_name_display_mode")
    private EmployeeSideNameDisplayMode employeeSideNameDisplayMode;
    @SerializedName("team_live_country_code")
    private CountryCode countryCode;
    @SerializedName("financial_unit_brand_id")
    Long financialUnitBrandId;
    @SerializedName("schedulable")
    private Schedulable schedulable;

    @SerializedName("brand_absences")
    private List<BrandAbsences> brandAbsences;
    @SerializedName("paysheet_payroll_type")
    private String paysheetPayrollType;

    @SerializedName("fair_work_week_settings")
    FairWorkWeekSettings fairWorkWeekSettings;


    /**
     * The read order here must match the write order in writeToParcel field for field; a mismatch
     * shifts every later value.
     */
    protected Brand(Parcel in) {
        brackgroundImageUUID = in.readString();
        name = in.readString();
        profileImageUUID = in.readString();
        displayTeamSettings = in.readByte() != 0;
        displayTeamInfo = in.readByte() != 0;
        positions = in.createStringArrayList();
        hecs = in.createStringArrayList();
        locations = in.createTypedArrayList(TeamBrandLocation.CREATOR);
        id = in.readLong();
        businessId = in.readLong();
        cuisines = in.createStringArrayList();
        numberOfActiveJobs = in.readInt();
        timeZone = in.readInt();
        timezoneName = in.readString();

        // writeToParcel writes MON in place of null, so valueOf always gets a valid name for
        // parcels produced by this class.
        this.startDayOfWeek = UnifiedScheduleDays.valueOf(in.readString());
        slug = in.readString();
        selected = in.readByte() != 0;
        primary = in.readByte() != 0;
        revenueCenters = in.createTypedArrayList(RevenueCenter.CREATOR);
        businessDays = in.createTypedArrayList(BusinessDay.CREATOR);
        // Unchecked cast: the value is whatever list writeToParcel serialized.
        absences = (List<AbsenceTypes>) in.readSerializable();
        brandProfileImageUrl = in.readString();
        brandBackgroundImageUrl = in.readString();
        currency = in.readString();
        positionGroups = in.createTypedArrayList(PositionGroup.CREATOR);
        brandServices = (List<BrandService>) in.readSerializable();
        paysheetPayrollType = in.readString();
        fairWorkWeekSettings = in.readParcelable(FairWorkWeekSettings.class.getClassLoader());

        // writeToParcel writes 0 for a null id, so a null financialUnitBrandId comes back as 0L,
        // not null.
        financialUnitBrandId = in.readLong();
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
    /**
     * Example with open hour 18 and close hour 2: closeTime is -16, so the first test fails; at
     * hour 1, 18 <= 1 and 1 >= 2 are both false, so the result is yesterday, while at hour 3 (3 >=
     * 2) or hour 20 (18 <= 20) it is today. When open equals close and is not zero, for example 6
     * and 6 at hour 3, the result is also yesterday.
     */
    private Date findCurrentBusinessDate() {

        // This call sorts businessDays in place and throws NoSuchElementException when no day has
        // started, so at least one business day must start on or before now.
        BusinessDay currentBusinessDay = findCurrentlyRunningBusinessDay(getCurrentDate());
        long businessDayOpenHour = currentBusinessDay.getOpenHour();
        long businessDayCloseHour = currentBusinessDay.getCloseHour();


        // Both hours being zero means no opening hours are set, so the calendar date in the
        // brand's zone is used as is.
        if(businessDayOpenHour == 0L && businessDayCloseHour == 0L)
            return getCurrentDate();

        // A business day that runs past midnight still belongs to the previous date until it closes
        long closeTime = businessDayCloseHour - businessDayOpenHour;
        if ((closeTime >= 0L && businessDayOpenHour - businessDayCloseHour != 0) || businessDayOpenHour <= getCurrentHour()
            || getCurrentHour() >= businessDayCloseHour)
            return getCurrentDate();
            else
            return DatesUtil.minusDays(getCurrentDate(),1);
    }

    /**
     * Returns the first period in list order whose start is on or before now and whose end is on
     * or after now. "Now" here is the device clock, not the brand's time zone.
     */
    private LocationPeriod getEffectiveLocationPeriod() {
        if(locationPeriods == null || locationPeriods.isEmpty())
            return null;
        for(int i=0;i<locationPeriods.size();i++) {
            Date startDate = locationPeriods.get(i).getParsedStartDate();
            Date endDate = locationPeriods.get(i).getParsedEndDate();

            if((startDate.before(new Date()) || startDate.equals(new Date())) && (endDate.after(new Date()) || endDate.equals(new Date())))
                return locationPeriods.get(i);
        }
        return null;
    }

    /**
     * brandServices must be non-null; the match uses BrandService equality.
     */
    public Boolean containService(BrandService service) {
        return (brandServices.contains(service));
    }

    /**
     * Sorts businessDays by start date, newest first, which mutates the list that getBusinessDays
     * returns, then returns the first day whose start is today or before currentDate, that is, the
     * latest one already started. Example: with starts A < B < C and currentDate between B and C,
     * the sorted order is C, B, A and B is returned. Guava's find throws NoSuchElementException
     * when nothing matches.
     */
    public BusinessDay findCurrentlyRunningBusinessDay(Date currentDate) {
        Collections.sort(businessDays, (n1, n2) -> DatesUtil.parseDate(n2.getStartDate(), "yyyy-MM-dd").compareTo(DatesUtil.parseDate(n1.getStartDate(), "yyyy-MM-dd")));

        return Iterables.find(businessDays,
                businessDay ->
                        {

                            if (businessDay != null) {
                                Date nns = DatesUtil.parseDate(businessDay.getStartDate(), "yyyy-MM-dd");
                                return (DatesUtil.isSameDayAsToday(nns) || nns.before(currentDate));

                            } else {
                                return false;
                            }
                        }

        );
    }

    public List<AbsenceTypes> getAbsences() {
        return absences;
    }

    /**
     * Builds a new list with active centers first and deleted ones after, treating a null list as
     * empty; callers may change the result without touching this brand.
     */
    public List<RevenueCenter> getAllRevenueCenters() {
        List<RevenueCenter> revenueCenters = new ArrayList<>(this.revenueCenters == null ? Collections.<RevenueCenter>emptyList() : this.revenueCenters);
        revenueCenters.addAll(this.deletedRevenueCenters == null ? Collections.emptyList() : this.deletedRevenueCenters);
        return revenueCenters;
    }

    public List<BlockedPeriod> getBlockedPeriods() {
        return this.blockedPeriods;
    }

    public String getBrackgroundImageUUID() {
        return brackgroundImageUUID;
    }

    /**
     * Returns the first day, in the list's current order, whose start is on or before firstDay,
     * and falls back to the last element. The result depends on that order: after
     * findCurrentlyRunningBusinessDay has sorted newest first, this is the latest day started by
     * firstDay. An empty or null list yields a new, blank BusinessDay.
     */
    public BusinessDay getBrandBusinessDay(Date firstDay) {
        if (getBusinessDays() == null || getBusinessDays().isEmpty()) {
            return new BusinessDay();
        } else {

            for (BusinessDay businessDay : getBusinessDays()) {
                Date bizDate = DatesUtil.parseDate(businessDay.getStartDate(), "yyyy-MM-dd");
                if (firstDay.after(bizDate) || firstDay.equals(bizDate))
                    return businessDay;
            }
            return getBusinessDays().get(getBusinessDays().size() - 1);
        }
    }

    /**
     * Only the first media entry is used. The URL is the CORE_MEDIA_CLOUDFRONT config value, a
     * slash, then path, uuid and the square large suffix joined with nothing between them.
     */
    @Nullable
    public String getBrandLogoHref() {
        if (this.media == null || this.media.isEmpty()) {
            return null;
        } else {
            BrandMedia brandLogo = media.get(0);
            if (brandLogo != null) {
                return SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT") + "/" + brandLogo.getPath()
                        + brandLogo.getUuid() + MediaConfigs.squareLargeSuffix;
            }
        }

        return null;
    }
    public List<BrandService> getBrandServices() {
        return this.brandServices;
    }

    /**
     * Returns all WeekDay values rotated so the list starts at the brand's start day. The match is
     * by enum name, so WeekDay and UnifiedScheduleDays names must agree; with no match, firstIndex
     * stays 0. Example: a start day at index 3 gives indices 3, 4, 5, 6, 0, 1, 2. startDayOfWeek
     * must be non-null here.
     */
    public List<WeekDay> getBrandWeek() {
        List<WeekDay> allDays = Arrays.asList(WeekDay.values());
        ArrayList<WeekDay> coreHRWeek = new ArrayList<>();
        int firstIndex = 0;
        for (WeekDay day : allDays) {
            if (day.name().equals(getStartDayOfWeek().name())) {
                firstIndex = allDays.indexOf(day);
            }
        }
        coreHRWeek.add(allDays.get(firstIndex));

        // The modulo wraps the index back into 0..6. If a lookup fails, that day is skipped and
        // the list ends up shorter than seven; the error is logged only when debug is enabled.
        for (int i = 1; i < 7; i++) {
            try {
                coreHRWeek.add(allDays.get((i + firstIndex) % 7));
            } catch (Exception ex) {
                if (Constants.debugEnabled) {
                    Log.e("Crew-App", ex.getMessage(), ex);
                }
            }
        }

        return coreHRWeek;
    }

    public List<BusinessDay> getBusinessDays() {
        return businessDays;
    }

    public long getBusinessId() {
        return businessId;
    }

    @Nullable
    public CountryCode getCountryCode() {
        return countryCode;
    }

    public List<String> getCuisines() {
        return cuisines;
    }

    /**
     * Ignores the currency field: it returns the symbol CurrencyUtil gives for countryCode, and
     * "$" when there is no country code or no symbol for it.
     */
    public String getCurrency() {
        String res = "$";
        CurrencyUtil u = CurrencyUtil.INSTANCE;
        if (countryCode != null && u.getCurrencySymbol(countryCode) != null)
            res = u.getCurrencySymbol(countryCode);
        return res;
    }

    public Date getCurrentBusinessDate() {
        return findCurrentBusinessDate();
    }

    public BusinessDay getCurrentBusinessDay(Date firstDayOfWeek) {
        return findCurrentlyRunningBusinessDay(firstDayOfWeek);
    }

    /**
     * Returns the brand zone's wall-clock time as a Date whose fields, read in the device zone,
     * show that local time. Any exception, such as an unknown zone id, falls back to the device's
     * current time.
     */
    public Date getCurrentDate() {
        try {
            DateTimeZone jodatimezone = DateTimeZone.forID(timezoneName);
            DateTime dt = new DateTime(jodatimezone);
            return dt.toLocalDateTime().toDate();
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Reads the hour (0 to 23) of the shifted Date in the device zone, which gives the hour in the
     * brand's zone because toDate used that same device zone.
     */
    public int getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getCurrentDate());
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * If no period is in force, this returns the first period in list order that starts after now,
     * or null. locationPeriods must be non-null on that path, because hasEffectiveLocationPeriod
     * is also false for a null list.
     */
    public LocationPeriod getCurrentLocationPeriod() {
        if(hasEffectiveLocationPeriod())
            return getEffectiveLocationPeriod();
        else  {
            for(int i=0;i<locationPeriods.size();i++)
                if(locationPeriods.get(i).getParsedStartDate().after(new Date()))  return locationPeriods.get(i);
        }
        return null;
    }

    public List<RevenueCenter> getDeletedRevenueCenters() {
        return deletedRevenueCenters;
    }

    /**
     * Falls back to FIRST_NAME_LAST_NAME when the JSON carried no mode or the brand came from a
     * Parcel, which does not carry this field.
     */
    public EmployeeSideNameDisplayMode getEmployeeSideNameDisplayMode() {
        return employeeSideNameDisplayMode == null ? EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
            : employeeSideNameDisplayMode;
    }

    public FairWorkWeekSettings getFairWorkWeekSettings() {
        return fairWorkWeekSettings;
    }

    public Long getFinancialUnitBrandId() {
        return financialUnitBrandId;
    }

    /**
     * Returns a Calendar day constant, MONDAY when no start day is set.
     */
    public int getFirstDayOfWeek() {

        return startDayOfWeek == null ? Calendar.MONDAY : startDayOfWeek.getCalenderDay();
    }

    public List<String> getHecs() {
        return hecs;
    }

    public long getId() {
        return this.id;
    }

    public List<LocationPeriod> getLocationPeriods() {
        return locationPeriods;
    }

    public List<TeamBrandLocation> getLocations() {
        return locations;
    }

    @Nullable
    public List<BrandMedia> getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }


    public List<NotificationSetting> getNotificationSettings() {
        return this.notificationSettings;
    }



    public int getNumberOfActiveJobs() {
        return numberOfActiveJobs;
    }

    public String getPaysheetPayrollType() {
        return paysheetPayrollType;
    }

    public List<PositionGroup> getPositionGroups() {
        return positionGroups;
    }

    public List<String> getPositions() {
        return positions;
    }



    public String getProfileImageUUID() {
        return profileImageUUID;
    }

    /**
     * Fills the [brand_id] and [UUID] placeholders of the template; a null UUID becomes the text
     * "null". The result is also stored in brandProfileImageUrl.
     */
    public String getProfileImageUrl() {
        brandProfileImageUrl = MediaConfigs.brandProfileLarge.replace("[brand_id]","" + id);
        brandProfileImageUrl =  brandProfileImageUrl.replace("[UUID]",""+ getProfileImageUUID());
        return brandProfileImageUrl;
    }

    public List<RevenueCenter> getRevenueCenters() {
        return revenueCenters;
    }

    public String getSlug() {
        return slug;
    }

    public UnifiedScheduleDays getStartDayOfWeek() {
        return startDayOfWeek;
    }



    public int getTimeZone() {
        return timeZone;
    }

    public String getTimezoneName() {
        return timezoneName;
    }



    /**
     * True as soon as any setting has the EMPLOYEE_AVAILABILITY_REMINDER code; a null list gives
     * false.
     */
    public Boolean hasAvailabilityReminderSetting() {
        if (this.notificationSettings != null) {
            for (int i = 0; i < notificationSettings.size(); i++)
                if (notificationSettings.get(i).getCode() == NotificationSettingCode.EMPLOYEE_AVAILABILITY_REMINDER)
                    return true;
        }
        return false;
    }

    public Boolean hasEffectiveLocationPeriod() {
        return (getEffectiveLocationPeriod() != null);
    }

    public boolean hasSylelorAiSupportService() {
        return containService(BrandService.SYLELOR_AI_SUPPORT);
    }

    /**
     * paysheetPayrollType must be non-null; the match is exact and case-sensitive.
     */
    public Boolean hasStaffologySetting() {
        return getPaysheetPayrollType().equals("STAFFOLOGY");
    }

    public boolean isDisplayTeamInfoSettingEnabled() {
        return displayTeamInfo;
    }



    public boolean isDisplayTeamSettings() {
        return displayTeamSettings;
    }

    /**
     * True only when the settings and their penalty block both exist and the flag is set.
     */
    public boolean isEmployeeConsentFlowEnabled(){
        return fairWorkWeekSettings != null && fairWorkWeekSettings.getPenaltyGeneralSettings() != null
            && fairWorkWeekSettings.getPenaltyGeneralSettings().getEmployeeConsentFlowEnabled();
    }

    public boolean isEmployeeShiftEndConsentFlowEnabled(){
        return fairWorkWeekSettings != null && fairWorkWeekSettings.getPenaltyGeneralSettings() != null
            && fairWorkWeekSettings.getPenaltyGeneralSettings().getEmployeeShiftEndConsentFlowEnabled();
    }

    /**
     * True only when some brand absence is of type TIME_OFF and has EXTERNAL management mode; a
     * null list gives false.
     */
    public boolean isExternalManagementMode(){
        return brandAbsences != null && Iterables.any(brandAbsences, it -> it.getType() == AbsenceTypes.TIME_OFF && it.getManagementMode() == ManagementMode.EXTERNAL);
    }

    public boolean isPrimary() {
        return primary;
    }

    /**
     * A null schedulable value, including after a Parcel round trip, gives false.
     */
    public boolean isSchedulable() {
        return schedulable == Schedulable.REGULAR;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A null country code gives false here and in isUS.
     */
    public boolean isUK() {
        return countryCode == CountryCode.UK;
    }

    public boolean isUS() {
        return countryCode == CountryCode.US;
    }

    // setters

    public void setBrandServices(List<BrandService> brandServices) {
        this.brandServices = brandServices;
    }

    public void setCountryCode(CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmployeeSideNameDisplayMode(EmployeeSideNameDisplayMode employeeSideNameDisplayMode){
        this.employeeSideNameDisplayMode = employeeSideNameDisplayMode;
    }

    public void setFinancialUnitBrandId(Long financialUnitBrandId) {
        this.financialUnitBrandId = financialUnitBrandId;
    }

    public void setPaysheetPayrollType(String paysheetPayrollType) {
        this.paysheetPayrollType = paysheetPayrollType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brackgroundImageUUID);
        dest.writeString(name);
        dest.writeString(profileImageUUID);
        dest.writeByte((byte) (displayTeamSettings ? 1 : 0));
        dest.writeByte((byte) (displayTeamInfo ? 1 : 0));
        dest.writeStringList(positions);
        dest.writeStringList(hecs);
        dest.writeTypedList(locations);
        dest.writeLong(id);
        dest.writeLong(businessId);
        dest.writeStringList(cuisines);
        dest.writeInt(numberOfActiveJobs);
        dest.writeInt(timeZone);
        dest.writeString(timezoneName);
        // A null start day is written as MON so that valueOf on the read side gets a valid name.
        dest.writeString((startDayOfWeek == null ? UnifiedScheduleDays.MON : startDayOfWeek).name());
        dest.writeString(slug);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (primary ? 1 : 0));
        dest.writeTypedList(revenueCenters);
        dest.writeTypedList(businessDays);
        // Both list casts require the runtime list to implement Serializable.
        dest.writeSerializable((Serializable) absences);
        dest.writeString(brandProfileImageUrl);
        dest.writeString(brandBackgroundImageUrl);
        dest.writeString(currency);
        dest.writeTypedList(positionGroups);
        dest.writeSerializable((Serializable) brandServices);
        dest.writeString(paysheetPayrollType);
        dest.writeParcelable(fairWorkWeekSettings, flags);
        dest.writeLong(financialUnitBrandId != null ? financialUnitBrandId : 0);
    }
}
