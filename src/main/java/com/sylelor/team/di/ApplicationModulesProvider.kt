/*
 * Registers interface-to-implementation bindings with Hilt in the application-wide component, so
 * any constructor that asks for one of these interfaces receives the paired implementation. Each
 * binding is an abstract @Binds function that adds no code of its own; Hilt builds the
 * implementation through the constructor injection it declares. Every binding except the one for
 * WorkSpacePreferences carries @Singleton, so one instance is created on first request and shared
 * by all later injections. Dependencies between the bound classes are resolved from this same set
 * of bindings, such as EmployeeComplianceConsentsManagerImpl needing BrandsManager and its APIs
 * executor.
 */
package com.sylelor.team.di

import com.sylelor.team.core.CoreManager
import com.sylelor.team.core.CoreManagerImpl
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.absence.AbsenceManagerImpl
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTrackerImpl
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.analytics.firebase.FirebaseTrackerImpl
import com.sylelor.team.di.announcement.AnnouncementsManager
import com.sylelor.team.di.announcement.AnnouncementsManagerImpl
import com.sylelor.team.di.appconfig.AppConfigManager
import com.sylelor.team.di.appconfig.AppConfigManagerImpl
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.appstorereview.AppStoreReviewManagerImpl
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthManagerImpl
import com.sylelor.team.di.auth.account.UserAccountManager
import com.sylelor.team.di.auth.account.UserAccountManagerImpl
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.auth.amplify.AmplifyAuthManagerImpl
import com.sylelor.team.di.auth.amplify.TokenProvider
import com.sylelor.team.di.auth.amplify.TokenProviderImpl
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.availability.AvailabilityManagerImpl
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.badges.BadgesManagerImpl
import com.sylelor.team.di.badges.pusher.BadgesPusherManager
import com.sylelor.team.di.badges.pusher.BadgesPusherManagerImpl
import com.sylelor.team.di.benefits.BenefitsManager
import com.sylelor.team.di.benefits.BenefitsManagerImpl
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.BrandsManagerImpl
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.brands.services.BrandServicesManagerImpl
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioManagerImpl
import com.sylelor.team.di.cache.FilesCacheManager
import com.sylelor.team.di.cache.FilesCacheManagerImpl
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.CommsHubManagerImpl
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherManagerImpl
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepoImpl
import com.sylelor.team.di.commshub.snackbar.CommsHubSnackBarManager
import com.sylelor.team.di.commshub.snackbar.CommsHubSnackBarManagerImpl
import com.sylelor.team.di.commshub.typing.CommsHubTypingManager
import com.sylelor.team.di.commshub.typing.CommsHubTypingManagerImpl
import com.sylelor.team.di.corehrevent.CoreHrEventsManager
import com.sylelor.team.di.corehrevent.CoreHrEventsManagerImpl
import com.sylelor.team.di.datadog.DataDogManager
import com.sylelor.team.di.datadog.DataDogManagerImpl
import com.sylelor.team.di.earnedwageaccess.EWAManager
import com.sylelor.team.di.earnedwageaccess.EWAManagerImpl
import com.sylelor.team.di.fcm.FCMTokenManager
import com.sylelor.team.di.fcm.FCMTokenManagerImpl
import com.sylelor.team.di.firebase.FirebaseInitializer
import com.sylelor.team.di.firebase.FirebaseInitializerImpl
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.gateway.GateWayApisExecutorImpl
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.gfe.GFEManagerImpl
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.healthcheck.HealthCheckManagerImpl
import com.sylelor.team.di.hractions.HRActionsManager
import com.sylelor.team.di.hractions.HRActionsManagerImpl
import com.sylelor.team.di.lms.LMSManager
import com.sylelor.team.di.lms.LMSManagerImpl
import com.sylelor.team.di.locale.LocaleManagerImpl
import com.sylelor.team.di.locale.LocaleManger
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.logbook.checkList.CheckListManagerImpl
import com.sylelor.team.di.logbook.notifications.NotificationsManager
import com.sylelor.team.di.logbook.notifications.NotificationsManagerImpl
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.logbook.tasks.TasksManagerImpl
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.mblworkspace.WorkspaceManagerImpl
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.amazon.FilesUploaderImpl
import com.sylelor.team.di.net.announcement.AnnouncementApisExecutor
import com.sylelor.team.di.net.announcement.AnnouncementApisExecutorImpl
import com.sylelor.team.di.net.appstorereview.AppStoreReviewApisExecutor
import com.sylelor.team.di.net.appstorereview.AppStoreReviewApisExecutorImpl
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.AttendanceApisExecutorImpl
import com.sylelor.team.di.net.benefits.BenefitsApisExecutor
import com.sylelor.team.di.net.benefits.BenefitsApisExecutorImpl
import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutor
import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutorImpl
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.CommsHubApiExecutorImpl
import com.sylelor.team.di.net.communication.CommunicationApisExecutor
import com.sylelor.team.di.net.communication.CommunicationApisExecutorImpl
import com.sylelor.team.di.net.compensable.EmployeeComplianceConsentApisExecutor
import com.sylelor.team.di.net.compensable.EmployeeComplianceConsentApisExecutorImpl
import com.sylelor.team.di.net.connectivity.ConnectivityListener
import com.sylelor.team.di.net.connectivity.ConnectivityListenerImpl
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.core.CoreApisExecutorImpl
import com.sylelor.team.di.net.corehrevents.CoreHrEventsApiExecutor
import com.sylelor.team.di.net.corehrevents.CoreHrEventsApiExecutorImpl
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutorImpl
import com.sylelor.team.di.net.dynamic.DynamicApiExecutor
import com.sylelor.team.di.net.dynamic.DynamicApiExecutorImpl
import com.sylelor.team.di.net.earnedwageaccess.EWAApiExecutor
import com.sylelor.team.di.net.earnedwageaccess.EWAApiExecutorImpl
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutor
import com.sylelor.team.di.net.external.ExternalIntegrationApisExecutorImpl
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutorImpl
import com.sylelor.team.di.net.gfe.GFEApisExecutor
import com.sylelor.team.di.net.gfe.GFEApisExecutorImpl
import com.sylelor.team.di.net.hractions.HRActionsApisExecutor
import com.sylelor.team.di.net.hractions.HRActionsExecutorImpl
import com.sylelor.team.di.net.lms.LMSApiExecutor
import com.sylelor.team.di.net.lms.LMSApiExecutorImpl
import com.sylelor.team.di.net.logbook.checklists.ChecklistApisExecutor
import com.sylelor.team.di.net.logbook.checklists.ChecklistApisExecutorImpl
import com.sylelor.team.di.net.logbook.tasks.TasksApisExecutor
import com.sylelor.team.di.net.logbook.tasks.TasksApisExecutorImpl
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutorImpl
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutorImpl
import com.sylelor.team.di.net.notificationhub.NotificationsHubApisExecutor
import com.sylelor.team.di.net.notificationhub.NotificationsHubApisExecutorImpl
import com.sylelor.team.di.net.pms.PMSExecutor
import com.sylelor.team.di.net.pms.PMSExecutorImpl
import com.sylelor.team.di.net.profanity.ProfanityApisExecutor
import com.sylelor.team.di.net.profanity.ProfanityApisExecutorImpl
import com.sylelor.team.di.net.pulling.PullingManager
import com.sylelor.team.di.net.pulling.PullingManagerImpl
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor
import com.sylelor.team.di.net.schedule.SchedulingApisExecutorImpl
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.di.net.team.TeamApisExecutorImpl
import com.sylelor.team.di.net.teamlive.TeamLiveApisExecutor
import com.sylelor.team.di.net.teamlive.TeamLiveApisExecutorImpl
import com.sylelor.team.di.net.teamquestioning.QuestioningApisExecutor
import com.sylelor.team.di.net.teamquestioning.QuestioningApisExecutorImpl
import com.sylelor.team.di.net.thoth.ThothApiExecutor
import com.sylelor.team.di.net.thoth.ThothApiExecutorImpl
import com.sylelor.team.di.net.upskill.UpSkillIntegrationApisExecutor
import com.sylelor.team.di.net.upskill.UpSkillIntegrationApisExecutorImpl
import com.sylelor.team.di.net.usertracking.UserTrackingApisExecutor
import com.sylelor.team.di.net.usertracking.UserTrackingApisExecutorImpl
import com.sylelor.team.di.net.version.VersionApisExecutor
import com.sylelor.team.di.net.version.VersionApisExecutorImpl
import com.sylelor.team.di.notification.NotificationManager
import com.sylelor.team.di.notification.NotificationManagerImpl
import com.sylelor.team.di.notificationhub.NotificationsHubManager
import com.sylelor.team.di.notificationhub.NotificationsHubManagerImpl
import com.sylelor.team.di.password.PasswordManager
import com.sylelor.team.di.password.PasswordManagerImpl
import com.sylelor.team.di.payslips.PayslipsManager
import com.sylelor.team.di.payslips.PayslipsManagerImpl
import com.sylelor.team.di.photos.InitialsManager
import com.sylelor.team.di.photos.InitialsManagerImpl
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.di.photos.PhotosManagerImpl
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.di.pms.PMSManagerImpl
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.preferences.ApplicationPreferencesImpl
import com.sylelor.team.di.schedule.ScheduleCache
import com.sylelor.team.di.schedule.ScheduleCacheImpl
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.ScheduleManagerImpl
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManagerImpl
import com.sylelor.team.di.schedule.settings.WorkspaceScheduleSettingsManager
import com.sylelor.team.di.schedule.settings.WorkspaceScheduleSettingsManagerImpl
import com.sylelor.team.di.schedule.workspace.schedule.ScheduleWorkspaceManager
import com.sylelor.team.di.schedule.workspace.schedule.ScheduleWorkspaceManagerImpl
import com.sylelor.team.di.servertime.ServerTimeManager
import com.sylelor.team.di.servertime.ServerTimeManagerImpl
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.ShiftTradeManagerImpl
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.di.sickness.SicknessManagerImpl
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.di.team.TeamMembersManagerImpl
import com.sylelor.team.di.thoth.ThothManager
import com.sylelor.team.di.thoth.ThothManagerImpl
import com.sylelor.team.di.timeOff.TimeOffManager
import com.sylelor.team.di.timeOff.TimeOffManagerImpl
import com.sylelor.team.di.timesheet.TimeSheetManager
import com.sylelor.team.di.timesheet.TimeSheetManagerImpl
import com.sylelor.team.di.version.DomainsManager
import com.sylelor.team.di.version.DomainsManagerImpl
import com.sylelor.team.di.voluntary.VoluntaryListManager
import com.sylelor.team.di.voluntary.VoluntaryListManagerImpl
import com.sylelor.team.di.workspace.WorkSpaceManager
import com.sylelor.team.di.workspace.WorkSpaceManagerImpl
import com.sylelor.team.di.workspace.preferences.WorkSpacePreferences
import com.sylelor.team.di.workspace.preferences.WorkSpacePreferencesImpl
import com.sylelor.team.harriconfig.provider.BuildConfigProvider
import com.sylelor.team.harriconfig.provider.BuildConfigProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds each injected interface to its implementation; the app-wide managers, caches and
 * executors are singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModulesProvider {

    @Binds @Singleton abstract fun bindCoreManager(impl: CoreManagerImpl): CoreManager
    /**
     * The implementation is declared in this package, so no import is needed. Its constructor asks
     * for BrandsManager and EmployeeComplianceConsentApisExecutor, which are both bound further
     * down; dropping either binding makes graph validation fail at build time.
     */
    @Binds @Singleton abstract fun bindEmployeeComplianceConsentsManager(impl: EmployeeComplianceConsentsManagerImpl): EmployeeComplianceConsentsManager
    @Binds @Singleton abstract fun bindAbsenceManager(impl: AbsenceManagerImpl): AbsenceManager
    /**
     * FirebaseAnalyticsTracker and FirebaseTracker are separate bindings with separate
     * implementations, so injecting one never yields the other's instance.
     */
    @Binds @Singleton abstract fun bindFirebaseAnalyticsTracker(impl: FirebaseAnalyticsTrackerImpl): FirebaseAnalyticsTracker
    @Binds @Singleton abstract fun bindFirebaseTracker(impl: FirebaseTrackerImpl): FirebaseTracker
    @Binds @Singleton abstract fun bindAnnouncementsManager(impl: AnnouncementsManagerImpl): AnnouncementsManager
    @Binds @Singleton abstract fun bindAppConfigManager(impl: AppConfigManagerImpl): AppConfigManager
    @Binds @Singleton abstract fun bindAppStoreReviewManager(impl: AppStoreReviewManagerImpl): AppStoreReviewManager
    /**
     * Declared internal. Kotlin rejects a public function whose signature exposes an internal
     * type, so this visibility has to stay if AuthManager or its implementation is internal. The
     * same holds for the other internal bindings in this list.
     */
    @Binds @Singleton internal abstract fun bindAuthManager(impl: AuthManagerImpl): AuthManager
    @Binds @Singleton internal abstract fun bindUserAccountManager(impl: UserAccountManagerImpl): UserAccountManager
    @Binds @Singleton abstract fun bindAmplifyAuthManager(impl: AmplifyAuthManagerImpl): AmplifyAuthManager
    @Binds @Singleton abstract fun bindTokenProvider(impl: TokenProviderImpl): TokenProvider
    @Binds @Singleton abstract fun bindAvailabilityManager(impl: AvailabilityManagerImpl): AvailabilityManager
    /**
     * BadgesManager and BadgesPusherManager are two bindings; the singleton cached for one is
     * never handed out for the other.
     */
    @Binds @Singleton abstract fun bindBadgesManager(impl: BadgesManagerImpl): BadgesManager
    @Binds @Singleton internal abstract fun bindBadgesPusherManager(impl: BadgesPusherManagerImpl): BadgesPusherManager
    @Binds @Singleton abstract fun bindBenefitsManager(impl: BenefitsManagerImpl): BenefitsManager
    @Binds @Singleton abstract fun bindBrandsManager(impl: BrandsManagerImpl): BrandsManager
    @Binds @Singleton abstract fun bindBrandServicesManager(impl: BrandServicesManagerImpl): BrandServicesManager
    /**
     * One shared FilesCacheManagerImpl means that anything it keeps in memory is the same for
     * every class that injects it.
     */
    @Binds @Singleton abstract fun bindFilesCacheManager(impl: FilesCacheManagerImpl): FilesCacheManager
    @Binds @Singleton abstract fun bindCommsHubManager(impl: CommsHubManagerImpl): CommsHubManager
    @Binds @Singleton abstract fun bindCommshubOutGoingAttachmentsRepo(impl: CommshubOutGoingAttachmentsRepoImpl): CommshubOutGoingAttachmentsRepo
    @Binds @Singleton abstract fun bindCommsHubSnackBarManager(impl: CommsHubSnackBarManagerImpl): CommsHubSnackBarManager
    @Binds @Singleton abstract fun bindCommsHubTypingManager(impl: CommsHubTypingManagerImpl): CommsHubTypingManager
    @Binds @Singleton abstract fun bindCoreHrEventsManager(impl: CoreHrEventsManagerImpl): CoreHrEventsManager
    @Binds @Singleton abstract fun bindDataDogManager(impl: DataDogManagerImpl): DataDogManager
    @Binds @Singleton abstract fun bindEWAManager(impl: EWAManagerImpl): EWAManager
    @Binds @Singleton abstract fun bindFCMTokenManager(impl: FCMTokenManagerImpl): FCMTokenManager
    @Binds @Singleton abstract fun bindLMSManager(impl: LMSManagerImpl): LMSManager
    /**
     * The interface is LocaleManger and the implementation is LocaleManagerImpl. Dagger keys on
     * the exact type, so injection sites must request LocaleManger to receive this singleton.
     */
    @Binds @Singleton abstract fun bindLocaleManger(impl: LocaleManagerImpl): LocaleManger
    @Binds @Singleton abstract fun bindCheckListManager(impl: CheckListManagerImpl): CheckListManager
    @Binds @Singleton abstract fun bindNotificationsManager(impl: NotificationsManagerImpl): NotificationsManager
    @Binds @Singleton abstract fun bindTasksManager(impl: TasksManagerImpl): TasksManager
    @Binds @Singleton abstract fun bindWorkspaceManager(impl: WorkspaceManagerImpl): WorkspaceManager
    /**
     * This binding and every one after it down to VersionApisExecutor bind types from the di.net
     * packages. A few more of them, such as FilesUploader and AttendanceApisExecutor, sit near the
     * end of the list.
     */
    @Binds @Singleton abstract fun bindBenefitsApisExecutor(impl: BenefitsApisExecutorImpl): BenefitsApisExecutor
    @Binds @Singleton abstract fun bindCognitoUserManagerApisExecutor(impl: CognitoUserManagerApisExecutorImpl): CognitoUserManagerApisExecutor
    @Binds @Singleton abstract fun bindCommsHubApiExecutor(impl: CommsHubApiExecutorImpl): CommsHubApiExecutor
    @Binds @Singleton abstract fun bindCommunicationApisExecutor(impl: CommunicationApisExecutorImpl): CommunicationApisExecutor
    /**
     * EmployeeComplianceConsentsManagerImpl takes this executor and passes it the selected brand
     * id on each fetch or approve.
     */
    @Binds @Singleton abstract fun bindEmployeeComplianceConsentApisExecutor(impl: EmployeeComplianceConsentApisExecutorImpl): EmployeeComplianceConsentApisExecutor
    /**
     * Every class that injects ConnectivityListener gets the same ConnectivityListenerImpl object.
     */
    @Binds @Singleton abstract fun bindConnectivityListener(impl: ConnectivityListenerImpl): ConnectivityListener
    @Binds @Singleton abstract fun bindCoreApisExecutor(impl: CoreApisExecutorImpl): CoreApisExecutor
    @Binds @Singleton abstract fun bindCoreHrEventsApiExecutor(impl: CoreHrEventsApiExecutorImpl): CoreHrEventsApiExecutor
    @Binds @Singleton abstract fun bindCoreReaderApisExecutor(impl: CoreReaderApisExecutorImpl): CoreReaderApisExecutor
    @Binds @Singleton abstract fun bindDynamicApiExecutor(impl: DynamicApiExecutorImpl): DynamicApiExecutor
    @Binds @Singleton abstract fun bindEWAApiExecutor(impl: EWAApiExecutorImpl): EWAApiExecutor
    @Binds @Singleton abstract fun bindExternalIntegrationApisExecutor(impl: ExternalIntegrationApisExecutorImpl): ExternalIntegrationApisExecutor
    @Binds @Singleton abstract fun bindShiftOfferFinancialApisExecutor(impl: ShiftOfferFinancialApisExecutorImpl): ShiftOfferFinancialApisExecutor
    @Binds @Singleton abstract fun bindGFEApisExecutor(impl: GFEApisExecutorImpl): GFEApisExecutor
    /**
     * The implementation class is HRActionsExecutorImpl, which doesn't follow the interface's
     * name. Dagger only requires it to be a subtype of HRActionsApisExecutor.
     */
    @Binds @Singleton abstract fun bindHRActionsApisExecutor(impl: HRActionsExecutorImpl): HRActionsApisExecutor
    @Binds @Singleton abstract fun bindLMSApiExecutor(impl: LMSApiExecutorImpl): LMSApiExecutor
    @Binds @Singleton abstract fun bindChecklistApisExecutor(impl: ChecklistApisExecutorImpl): ChecklistApisExecutor
    @Binds @Singleton abstract fun bindTasksApisExecutor(impl: TasksApisExecutorImpl): TasksApisExecutor
    @Binds @Singleton abstract fun bindLpmAggregatorApisExecutor(impl: LpmAggregatorApisExecutorImpl): LpmAggregatorApisExecutor
    @Binds @Singleton abstract fun bindNotificationCenterApisExecutor(impl: NotificationCenterApisExecutorImpl): NotificationCenterApisExecutor
    @Binds @Singleton abstract fun bindNotificationsHubApisExecutor(impl: NotificationsHubApisExecutorImpl): NotificationsHubApisExecutor
    /**
     * PMSExecutor and PMSManager, bound later, are separate interfaces with separate singletons.
     */
    @Binds @Singleton abstract fun bindPMSExecutor(impl: PMSExecutorImpl): PMSExecutor
    @Binds @Singleton abstract fun bindProfanityApisExecutor(impl: ProfanityApisExecutorImpl): ProfanityApisExecutor
    /**
     * PullingManager is imported from di.net.pulling; the import, not the name, decides which type
     * is bound.
     */
    @Binds @Singleton abstract fun bindPullingManager(impl: PullingManagerImpl): PullingManager
    @Binds @Singleton abstract fun bindSchedulingApisExecutor(impl: SchedulingApisExecutorImpl): SchedulingApisExecutor
    @Binds @Singleton abstract fun bindTeamApisExecutor(impl: TeamApisExecutorImpl): TeamApisExecutor
    @Binds @Singleton abstract fun bindTeamLiveApisExecutor(impl: TeamLiveApisExecutorImpl): TeamLiveApisExecutor
    @Binds @Singleton abstract fun bindQuestioningApisExecutor(impl: QuestioningApisExecutorImpl): QuestioningApisExecutor
    @Binds @Singleton abstract fun bindThothApiExecutor(impl: ThothApiExecutorImpl): ThothApiExecutor
    @Binds @Singleton abstract fun bindUpSkillIntegrationApisExecutor(impl: UpSkillIntegrationApisExecutorImpl): UpSkillIntegrationApisExecutor
    @Binds @Singleton abstract fun bindUserTrackingApisExecutor(impl: UserTrackingApisExecutorImpl): UserTrackingApisExecutor
    @Binds @Singleton abstract fun bindVersionApisExecutor(impl: VersionApisExecutorImpl): VersionApisExecutor
    /**
     * This is the app's own NotificationManager from di.notification, not
     * android.app.NotificationManager; injecting the framework class does not use this binding.
     */
    @Binds @Singleton abstract fun bindNotificationManager(impl: NotificationManagerImpl): NotificationManager
    /**
     * NotificationsHubManager, NotificationsManager from the logbook package and
     * NotificationManager above are three unrelated bindings despite their similar names.
     */
    @Binds @Singleton abstract fun bindNotificationsHubManager(impl: NotificationsHubManagerImpl): NotificationsHubManager
    @Binds @Singleton abstract fun bindPasswordManager(impl: PasswordManagerImpl): PasswordManager
    @Binds @Singleton abstract fun bindPayslipsManager(impl: PayslipsManagerImpl): PayslipsManager
    @Binds @Singleton abstract fun bindInitialsManager(impl: InitialsManagerImpl): InitialsManager
    @Binds @Singleton abstract fun bindPhotosManager(impl: PhotosManagerImpl): PhotosManager
    @Binds @Singleton abstract fun bindPMSManager(impl: PMSManagerImpl): PMSManager
    @Binds @Singleton abstract fun bindApplicationPreferences(impl: ApplicationPreferencesImpl): ApplicationPreferences
    @Binds @Singleton abstract fun bindScheduleCache(impl: ScheduleCacheImpl): ScheduleCache
    /**
     * ScheduleManager, RemoteClockManager, WorkspaceScheduleSettingsManager and
     * ScheduleWorkspaceManager all come from di.schedule subpackages and are each scoped
     * independently.
     */
    @Binds @Singleton abstract fun bindScheduleManager(impl: ScheduleManagerImpl): ScheduleManager
    @Binds @Singleton abstract fun bindRemoteClockManager(impl: RemoteClockManagerImpl): RemoteClockManager
    @Binds @Singleton abstract fun bindWorkspaceScheduleSettingsManager(impl: WorkspaceScheduleSettingsManagerImpl): WorkspaceScheduleSettingsManager
    @Binds @Singleton abstract fun bindScheduleWorkspaceManager(impl: ScheduleWorkspaceManagerImpl): ScheduleWorkspaceManager
    @Binds @Singleton abstract fun bindServerTimeManager(impl: ServerTimeManagerImpl): ServerTimeManager
    @Binds @Singleton abstract fun bindShiftTradeManager(impl: ShiftTradeManagerImpl): ShiftTradeManager
    @Binds @Singleton abstract fun bindSicknessManager(impl: SicknessManagerImpl): SicknessManager
    @Binds @Singleton abstract fun bindTeamMembersManager(impl: TeamMembersManagerImpl): TeamMembersManager
    /**
     * WorkSpaceManager from di.workspace is a different type from WorkspaceManager from
     * di.mblworkspace, bound earlier. Injecting one where the other was meant still compiles but
     * delivers a different object.
     */
    @Binds @Singleton abstract fun bindWorkSpaceManager(impl: WorkSpaceManagerImpl): WorkSpaceManager
    @Binds abstract fun bindWorkSpacePreferences(impl: WorkSpacePreferencesImpl): WorkSpacePreferences
    /**
     * Internal for the same visibility reason as the other internal bindings.
     */
    @Binds @Singleton internal abstract fun bindBrasaRioManager(impl: BrasaRioManagerImpl): BrasaRioManager
    /**
     * BuildConfigProvider is imported from outside the di package but is still bound into this
     * application component.
     */
    @Binds @Singleton abstract fun bindBuildConfigProvider(impl: BuildConfigProviderImpl): BuildConfigProvider
    @Binds @Singleton abstract fun bindFirebaseInitializer(impl: FirebaseInitializerImpl): FirebaseInitializer
    @Binds @Singleton abstract fun bindDomainsManager(impl: DomainsManagerImpl): DomainsManager
    @Binds @Singleton abstract fun bindFilesUploader(impl: FilesUploaderImpl): FilesUploader
    /**
     * Internal, and imported from di.gateway rather than di.net, even though it is an APIs
     * executor like the di.net bindings.
     */
    @Binds @Singleton internal abstract fun bindGateWayApisExecutor(impl: GateWayApisExecutorImpl): GateWayApisExecutor
    @Binds @Singleton abstract fun bindAnnouncementApisExecutor(impl: AnnouncementApisExecutorImpl): AnnouncementApisExecutor
    @Binds @Singleton abstract fun bindAppStoreReviewApisExecutor(impl: AppStoreReviewApisExecutorImpl): AppStoreReviewApisExecutor
    /**
     * Internal for the same visibility reason as the auth bindings.
     */
    @Binds @Singleton internal abstract fun bindAttendanceApisExecutor(impl: AttendanceApisExecutorImpl): AttendanceApisExecutor
    /**
     * GFEManager and GFEApisExecutor, bound earlier, are distinct singletons.
     */
    @Binds @Singleton abstract fun bindGFEManager(impl: GFEManagerImpl): GFEManager
    @Binds @Singleton abstract fun bindHealthCheckManager(impl: HealthCheckManagerImpl): HealthCheckManager
    @Binds @Singleton abstract fun bindHRActionsManager(impl: HRActionsManagerImpl): HRActionsManager
    @Binds @Singleton abstract fun bindThothManager(impl: ThothManagerImpl): ThothManager
    @Binds @Singleton abstract fun bindTimeOffManager(impl: TimeOffManagerImpl): TimeOffManager
    @Binds @Singleton abstract fun bindTimeSheetManager(impl: TimeSheetManagerImpl): TimeSheetManager
    @Binds @Singleton abstract fun bindVoluntaryListManager(impl: VoluntaryListManagerImpl): VoluntaryListManager
    @Binds @Singleton abstract fun bindCommshubPusherManager(impl: CommshubPusherManagerImpl): CommshubPusherManager
}
