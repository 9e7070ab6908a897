/*
 * Media URL templates built once at class load from three configured host values. Each template
 * ends in a path with bracketed placeholder tokens. The class also holds two size suffixes and a
 * video info URL.
 */
package com.sylelor.team.data;

import com.sylelor.team.harriconfig.SylelorBuildConfig;

public class MediaConfigs {
    /**
     * Host values are read during static initialization and must stay declared above the
     * templates; a null value would be concatenated as the text null.
     */
    public static String communicationMediaCloudfront = SylelorBuildConfig.getConfigValue("COMMUNICATION_MEDIA_CLOUDFRONT");
    public static String teamMediaCloudfront = SylelorBuildConfig.getConfigValue("TEAM_MEDIA_CLOUDFRONT");
    public static String coreMediaCloudfront = SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT");

    /**
     * Final templates are fixed when the class loads, so reassigning a host field later does not
     * change them.
     */
    public final static String brandBackgroundLarge = coreMediaCloudfront + "/brands/[brand_id]/brand_background/[UUID]/480_320.jpeg";
    public final static String brandBackgroundSmall = coreMediaCloudfront + "/brands/[brand_id]/brand_background/[UUID]/240_240.jpeg";
    public final static String brandProfileLarge = coreMediaCloudfront + "/brands/[brand_id]/brand_profile/[UUID]/240_240.jpeg";
    public final static String brandProfileSmall = coreMediaCloudfront + "/brands/[brand_id]/brand_profile/[UUID]/120_120.jpeg";

    public final static String userBackgroundLarge = coreMediaCloudfront + "/users/[USER_ID]/user_background/[UUID]/800_450.jpeg";
    public final static String userBackgroundSmall = coreMediaCloudfront + "/users/[USER_ID]/user_background/[UUID]/240_240.jpeg";
    public final static String userBlurredBackgroundLarge = coreMediaCloudfront + "/users/[USER_ID]/user_background/[UUID]/blurred_800_450.jpeg";
    public final static String userBlurredBackgroundSmall = coreMediaCloudfront + "/users/[USER_ID]/user_background/[UUID]/blurred_240_240.jpeg";
    public final static String userProfileMedium = coreMediaCloudfront + "/users/[USER_ID]/user_profile/[UUID]/240_240.jpeg";
    public final static String userProfileMediumAlt = coreMediaCloudfront + "/users/[USER_ID]/user_profile/[UUID]/240_240.jpeg";
    /**
     * Unlike its neighbours, this template starts from the team media host.
     */
    public final static String userProfileOriginal = teamMediaCloudfront + "/users/[USER_ID]/user_profile/[UUID]/original.jpeg";
    public final static String userProfileSmall = coreMediaCloudfront + "/users/[USER_ID]/user_profile/[UUID]/120_120.jpeg";
    public final static String userGalleryOriginal = coreMediaCloudfront + "/users/[USER_ID]/user_gallery/[UUID]/original.jpeg";
    public final static String userGalleryLarge = coreMediaCloudfront + "/users/[USER_ID]/user_gallery/[UUID]/800_450.jpeg";


    /**
     * Matches the trailing size segment of the square templates; for example, a 240 by 240
     * template ends in this suffix.
     */
    public static String squareLargeSuffix = "/240_240.jpeg";

    public static String squareSmallSuffix = "/120_120.jpeg";

    /**
     * Carries an [id] token in place of the video identifier.
     */
    public static String vimeoVideoInfoUrl = "https://vimeo.com/api/v2/video/[id].json";
}
