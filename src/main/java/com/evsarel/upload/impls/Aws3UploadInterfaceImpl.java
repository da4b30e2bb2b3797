/*
 * Wraps the AWS S3 SDK in a single shared object: login builds an AmazonS3 client from an access
 * and secret key pair, and every other method takes that client as an argument instead of storing
 * it. Each bucket or object method first sets the client's region, then sends one request, and
 * turns service, client and region-argument errors into log lines, returning null or nothing
 * instead of throwing. When FrameworkUtils supplies an S3 endpoint, login returns a path-style
 * client held to that endpoint, so the region switch at the start of each method does not move
 * requests elsewhere. rename is built from copy and delete, and getSignedUrl returns a presigned
 * URL string for one key.
 */
package com.evsarel.upload.impls;

import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CopyObjectRequest;
import com.amazonaws.services.s3.model.CopyObjectResult;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.evsarel.framework.common.utils.FrameworkUtils;
import com.evsarel.upload.interfaces.Aws3UploadInterface;

import java.io.File;
import java.net.URL;

/**
 * Has no fields, so the shared instance keeps no state; the region each method sets stays on the
 * caller's AmazonS3 client after the call returns.
 */
public class Aws3UploadInterfaceImpl implements Aws3UploadInterface {

    /**
     * Private so that the holder class creates the only instance.
     */
    private Aws3UploadInterfaceImpl() {
    }

    /**
     * The holder class is initialised only on the first call here, and JVM class initialisation
     * makes that creation lazy and thread-safe without locking.
     */
    public static Aws3UploadInterfaceImpl getInstance() {
        return LazyAws3UploadHolder.instance;
    }

    /**
     * Returns null (after a log line) when either key is null; any exception while building the
     * client is rethrown wrapped in an unchecked AmazonClientException, so callers see a null
     * return or an exception, never a half-built client.
     */
    @Override
    public AmazonS3 login(String aws3AccessKey, String aws3SecretKey) {

        try {

            if (aws3AccessKey != null && aws3SecretKey != null) {
                BasicAWSCredentials awsCreds = new BasicAWSCredentials(aws3AccessKey, aws3SecretKey);

                ClientConfiguration configuration = new ClientConfiguration();
                // Both values are milliseconds, so 30000 allows 30 seconds to open a connection
                // and 30 seconds of silence on an open socket.
                configuration.setConnectionTimeout(30000);
                configuration.setSocketTimeout(30000);
                final String s3Endpoint = FrameworkUtils.getInstance().getS3Endpoint();
                // With no endpoint configured, the stock client is returned and uses the SDK's
                // default endpoint resolution.
                if (s3Endpoint == null) {
                    return new AmazonS3Client(awsCreds, configuration);
                }
                // APP_S3_ENDPOINT set (the S3 stand-in): every request goes there, path-style, also
                // after an operation sets the region (which would reset the endpoint to AWS).
                AmazonS3Client s3 = new AmazonS3Client(awsCreds, configuration) {
                    @Override
                    public void setRegion(Region region) {
                        super.setRegion(region);
                        setEndpoint(s3Endpoint);
                    }
                };
                // Needed as well as the override, because the override only runs when setRegion is
                // called, and a request sent before any setRegion would otherwise use the default
                // endpoint.
                s3.setEndpoint(s3Endpoint);
                // Path-style access puts the bucket in the URL path (endpoint/bucket/key) instead
                // of the host name (bucket.endpoint), so the configured endpoint does not need a
                // host name for each bucket.
                s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
                return s3;
            } else {
                Log.d("log", "No keys provided for login");
            }
        } catch (Exception e) {
            throw new AmazonClientException(
                    "Exception while creating a AmazonS3Client", e);
        }

        // Reached only on the branch where a key was null.
        return null;
    }

    /**
     * Returns null when s3 is null, when the region does not resolve, or when any exception is
     * thrown; the request sets neither method nor expiry, so the SDK's defaults apply to the URL.
     */
    @Override
    public String getSignedUrl(AmazonS3 s3, String bucket, String key, String awsRegion) {
        try {
            if (s3 == null) {
                Log.d("log", "AmazonS3 object is null, please do a valid login");
                return null;
            }

            // Resolves a region name string such as "eu-west-1" to the enum; a failure here is
            // caught below and gives null.
            Regions regions = Regions.fromName(awsRegion);

            if (regions != null) {
                s3.setRegion(Region.getRegion(regions));

                GeneratePresignedUrlRequest generatePresignedUrlRequest =
                        new GeneratePresignedUrlRequest(bucket, key);

                URL url = s3.generatePresignedUrl(generatePresignedUrlRequest);
                return url.toString();
            }

        } catch (Exception e) {
            Log.d("log", "Exception while getting signedUrl for bucket " + bucket + " fileName " + key + " awsRegion " + awsRegion, e);
        }
        return null;
    }

    /**
     * Returns the created Bucket, or null when any of the three caught errors occurs, so callers
     * cannot tell why it failed. s3 must not be null: there is no check here, and a
     * NullPointerException is not among the caught types.
     */
    @Override
    public Bucket createBucket(AmazonS3 s3, String bucketName, Regions regions) {
        Log.d("log", "Creating bucket " + bucketName + "\n");
        Bucket bucket = null;
        // AmazonServiceException is a subclass of AmazonClientException, so it has to be caught
        // first; the later handler then gets only failures on the client side, such as network
        // errors.
        try {
            s3.setRegion(Region.getRegion(regions));
            bucket = s3.createBucket(bucketName);
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for set region " + iae);
        }
        return bucket;
    }

    /**
     * Reports nothing back: success and every caught failure look the same to the caller, who
     * learns the outcome only from the log.
     */
    @Override
    public void deleteBucket(AmazonS3 s3, String bucketName, Regions regions) {
        Log.d("log", "Deleting bucket " + bucketName + "\n");
        try {
            s3.setRegion(Region.getRegion(regions));
            s3.deleteBucket(bucketName);
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
    }

    /**
     * Stores the local file at filePath under the key fileName in the bucket; returns the
     * PutObjectResult, or null on any caught failure.
     */
    @Override
    public PutObjectResult upload(AmazonS3 s3, String bucketName, Regions regions, String fileName, String filePath) {
        Log.d("log", "Uploading file to Amazon S3");

        PutObjectResult por = null;
        try {
            s3.setRegion(Region.getRegion(regions));
            PutObjectRequest por1= new PutObjectRequest(bucketName, fileName, new File(filePath));
            // Logs the request object's string form before it is sent, not the result.
            Log.d("log", "put object result = " + por1.toString());
            por = s3.putObject(por1);
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
        return por;
    }

    /**
     * Returns the S3Object, or null on a caught failure; the returned object holds the response
     * content stream, which the caller reads and closes.
     */
    @Override
    public S3Object download(AmazonS3 s3, String bucketName, Regions regions, String key) {
        Log.d("log", "Downloading an object");
        S3Object s3object = null;
        try {
            s3.setRegion(Region.getRegion(regions));
            s3object = s3.getObject(new GetObjectRequest(bucketName, key));
            // Logs the Content-Type from the object's metadata, which the service returns with the
            // object.
            Log.d("log", "Content-Type: " + s3object.getObjectMetadata().getContentType());
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
        return s3object;
    }

    /**
     * As with deleteBucket, failures are only logged, so the caller cannot tell whether the key
     * was removed.
     */
    @Override
    public void delete(AmazonS3 s3, String bucketName, Regions regions, String key) {
        Log.d("log", "Deleting an object\n");
        try {
            s3.setRegion(Region.getRegion(regions));
            s3.deleteObject(bucketName, key);
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
    }

    /**
     * One region is set on the client for both buckets, so the source and destination are reached
     * through the same regional setting. A null return means the copy failed, which rename depends
     * on.
     */
    @Override
    public CopyObjectResult copy(AmazonS3 s3, String sourceBucketName, Regions regions, String sourceKey,
                                 String destinationBucketName, String destinationKey) {
        Log.d("log", "Copying an object from '" + sourceBucketName + "' to '" + destinationBucketName + "'");
        CopyObjectResult copyObjectResult = null;
        try {
            s3.setRegion(Region.getRegion(regions));
            CopyObjectRequest copyObjectRequest = new CopyObjectRequest(sourceBucketName, sourceKey, destinationBucketName, destinationKey);
            copyObjectResult = s3.copyObject(copyObjectRequest);
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
        return copyObjectResult;
    }

    /**
     * Renames inside one bucket by copy then delete. If the delete fails it is only logged, so
     * both the old and new keys remain.
     */
    @Override
    public void rename(AmazonS3 s3, String bucketName, Regions regions, String oldKey, String newKey) {
        // only remove the old key once the copy has succeeded
        if (copy(s3, bucketName, regions, oldKey, bucketName, newKey) != null) {
            delete(s3, bucketName, regions, oldKey);
        }

    }

    /**
     * Only logs each key and its size and returns nothing; just the one listing page from a single
     * listObjects call is read, and no continuation is requested.
     */
    @Override
    public void list(AmazonS3 s3, String bucketName, Regions regions) {
        Log.d("log", "Listing objects in bucket '" + bucketName + "'\n");
        try {
            s3.setRegion(Region.getRegion(regions));
            ObjectListing objectListing = s3.listObjects(
                    new ListObjectsRequest().withBucketName(bucketName));
            for (S3ObjectSummary objectSummary :
                    objectListing.getObjectSummaries()) {
                Log.d("log", " - " + objectSummary.getKey() + "  " +
                        "(size = " + objectSummary.getSize() + ")");
            }
        } catch (AmazonServiceException ase) {
            Log.d("log", "Caught an AmazonServiceException, which means your request made it "
                    + "to Amazon S3, but was rejected with an error response"
                    + " for some reason.");
            Log.d("log", "Error Message:    " + ase.getMessage());
            Log.d("log", "HTTP Status Code: " + ase.getStatusCode());
            Log.d("log", "AWS Error Code:   " + ase.getErrorCode());
            Log.d("log", "Error Type:       " + ase.getErrorType());
            Log.d("log", "Request ID:       " + ase.getRequestId());
        } catch (AmazonClientException ace) {
            Log.d("log", "Caught an AmazonClientException, which means the client encountered "
                    + "a serious internal problem while trying to communicate"
                    + " with S3, such as not being able to access the network.");
            Log.d("log", "Error Message: " + ace.getMessage());
        } catch (IllegalArgumentException iae) {
            Log.d("log", "illegal argument for setRegion() " + iae);
        }
    }

    /**
     * Holds the singleton; loaded and initialised only when getInstance first reads it.
     */
    private static class LazyAws3UploadHolder {
        private static final Aws3UploadInterfaceImpl instance = new Aws3UploadInterfaceImpl();
    }

}
