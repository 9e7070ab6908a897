/*
 * Turns token-paged CloudWatch Logs list calls into cold Flows of response pages, and unwraps page
 * flows into flows of single items. Each paginator copies the caller's request with the current
 * token, calls the client, emits the response, and repeats while the returned token is neither
 * null nor empty. No request is sent until the flow is collected, and each new collection starts
 * again from the request's own token. The item extractors skip pages whose list is null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.paginators

import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeLogGroupsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListAnomaliesRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListAnomaliesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

/**
 * Paginate over [aws.sdk.kotlin.services.cloudwatchlogs.model.ListAnomaliesResponse] results.
 *
 * @param request the initial request; its next token is where paging starts
 *
 */
fun CloudWatchLogsClient.listAnomaliesPaginated(request: ListAnomaliesRequest): Flow<ListAnomaliesResponse> = flow {
    // The first call uses the caller's token, so a non-null start resumes partway through the
    // listing, while null starts at the first page.
    var pageToken: kotlin.String? = request.nextToken
    do {
        // Copying leaves the caller's request untouched, and only nextToken differs between calls.
        val opRequest = request.copy {
            this.nextToken = pageToken
        }
        val result = this@listAnomaliesPaginated.listAnomalies(opRequest)
        pageToken = result.nextToken
        // An empty token counts as the end, just like null. Tokens "a" then "" give two calls and
        // two emitted pages, with no third call.
        val hasNextPage = pageToken != null && pageToken!!.isNotEmpty()
        // emit suspends until the collector takes the page, so a collector that stops early (such
        // as take(1)) prevents further requests. A failing call ends the flow after the pages
        // already emitted.
        emit(result)
    } while (hasNextPage)
}

/**
 * Paginate over [aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogAnomalyDetectorsResponse] results.
 *
 * @param request the initial request; its next token is where paging starts
 *
 */
fun CloudWatchLogsClient.listLogAnomalyDetectorsPaginated(request: ListLogAnomalyDetectorsRequest): Flow<ListLogAnomalyDetectorsResponse> = flow {
    var pageToken: kotlin.String? = request.nextToken
    do {
        val opRequest = request.copy {
            this.nextToken = pageToken
        }
        val result = this@listLogAnomalyDetectorsPaginated.listLogAnomalyDetectors(opRequest)
        pageToken = result.nextToken
        // Same stop rule as above: a null or empty token ends paging.
        val hasNextPage = pageToken != null && pageToken!!.isNotEmpty()
        emit(result)
    } while (hasNextPage)
}

/**
 * Paginate over [aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse] results.
 *
 * @param request the initial request; its next token is where paging starts
 *
 */
fun CloudWatchLogsClient.listLogGroupsForQueryPaginated(request: ListLogGroupsForQueryRequest): Flow<ListLogGroupsForQueryResponse> = flow {
    var pageToken: kotlin.String? = request.nextToken
    do {
        val opRequest = request.copy {
            this.nextToken = pageToken
        }
        val result = this@listLogGroupsForQueryPaginated.listLogGroupsForQuery(opRequest)
        pageToken = result.nextToken
        // Paging stops on a null or empty token. The identifiers can be read item by item through
        // logGroupIdentifiers.
        val hasNextPage = pageToken != null && pageToken!!.isNotEmpty()
        emit(result)
    } while (hasNextPage)
}

/**
 * Extract [aws.sdk.kotlin.services.cloudwatchlogs.model.ListLogGroupsForQueryResponse.logGroupIdentifiers] on each iteration
 *
 */
val Flow<ListLogGroupsForQueryResponse>.logGroupIdentifiers: Flow<String>
    get() = transform { response -> response.logGroupIdentifiers?.forEach { emit(it) } }

/**
 * Extract [aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeLogGroupsResponse.logGroups] on each iteration
 *
 */
val Flow<DescribeLogGroupsResponse>.logGroups: Flow<LogGroup>
    get() = transform { response -> response.logGroups?.forEach { emit(it) } }
