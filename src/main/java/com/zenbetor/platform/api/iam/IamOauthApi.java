/*
 * Declares Retrofit calls to an identity service's authorize and token endpoints, each returning
 * an RxJava Single that emits one result or an error. The two authorize calls return a raw
 * Response so the caller can read its status and headers. The four token calls decode the JSON
 * body directly into token objects. The code-grant exchange takes a code and redirect URI along
 * with the client id and secret. Every call sends Cache-Control: no-cache.
 */
package com.zenbetor.platform.api.iam;

import com.zenbetor.platform.api.iam.protocol.IamAccessToken;
import com.zenbetor.platform.api.iam.protocol.IamClientAccessToken;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Single;


public interface IamOauthApi {

	/**
	 * The query parameters travel on the URL, while the user id, password and submit values go in
	 * the form-encoded body. Response<Void> exposes status and headers without decoding a body.
	 */
	@POST("authorize?scope=openid offline_access Internal&response_type=code")
	@Headers("Cache-Control: no-cache")
	@FormUrlEncoded
	Single<Response<Void>> getAuthorizationCode(
			@Query("client_id") String clientId,
			@Query("redirect_uri") String redirectUri,
			@Query("claims") String claims,
			@Query("state") String state,
			@Field("isiwebuserid") String isiwebuserid,
			@Field("isiwebpasswd") String isiwebpasswd,
			@Field("submit") String submit);

	@POST("token?grant_type=authorization_code")
	@Headers("Cache-Control: no-cache")
	@FormUrlEncoded
	Single<IamAccessToken> getAccessTokenWithAuthorizationCodeGrant(
			@Field("code") String code,
			@Field("client_id") String clientId,
			@Field("client_secret") String clientSecret,
			@Field("redirect_uri") String redirectUri);

	@GET("authorize?scope=openid offline_access Internal&response_type=token id_token&nonce=anything_goes")
	@Headers("Cache-Control: no-cache")
	Single<Response<Void>> getAccessTokenWithImplicitGrant(
			@Header("Authorization") String authorization,
			@Query("client_id") String clientId,
			@Query("redirect_uri") String redirectUri,
			@Query("state") String state);

	@POST("token?grant_type=refresh_token")
	@Headers("Cache-Control: no-cache")
	@FormUrlEncoded
	Single<IamAccessToken> refreshAccessToken(
			@Field("refresh_token") String refreshToken,
			@Field("client_id") String clientId,
			@Field("client_secret") String clientSecret);

	@POST("token?grant_type=client_credentials&scope=openid offline_access Internal")
	@Headers("Cache-Control: no-cache")
	@FormUrlEncoded
	Single<IamClientAccessToken> getAccessTokenWithClientCredentialsGrant(
			@Field("client_id") String clientId,
			@Field("client_secret") String clientSecret);

	@POST("token?grant_type=password&scope=openid offline_access Internal")
	@Headers("Cache-Control: no-cache")
	@FormUrlEncoded
	Single<IamAccessToken> getAccessTokenWithPasswordGrant(
			@Field("username") String username,
			@Field("password") String password,
			@Field("client_id") String clientId,
			@Field("client_secret") String clientSecret);
}
