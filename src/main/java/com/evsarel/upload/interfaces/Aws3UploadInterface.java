/*
 * Declares S3 storage operations around one client: login turns an access key and secret key into
 * the AmazonS3 instance that every other method takes as its first argument, so it comes first.
 * Bucket and object calls then name a bucket, a region and, for objects, a key.
 */
package com.evsarel.upload.interfaces;

import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.Bucket;
import com.amazonaws.services.s3.model.CopyObjectResult;
import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.S3Object;

public interface Aws3UploadInterface {

    AmazonS3 login(String accessKey, String secretKey);

    Bucket createBucket(AmazonS3 s3, String bucketName, Regions region);

    void deleteBucket(AmazonS3 s3, String bucketName, Regions region);

    void list(AmazonS3 s3, String bucketName, Regions region);

    PutObjectResult upload(AmazonS3 s3, String bucketName, Regions region, String resourceKey, String filePath);

    S3Object download(AmazonS3 s3, String bucketName, Regions region, String resourceKey);

    void rename(AmazonS3 s3, String bucketName, Regions region, String oldKey, String newKey);

    void delete(AmazonS3 s3, String bucketName, Regions region, String resourceKey);

    /**
     * The source and target buckets share the single region argument.
     */
    CopyObjectResult copy(AmazonS3 s3, String sourceBucketName, Regions region, String sourceKey, String targetBucketName, String targetKey);

    String getSignedUrl(AmazonS3 s3,String bucketName, String resourceKey,String expiration);
}
