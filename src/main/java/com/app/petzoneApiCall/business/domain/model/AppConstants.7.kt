package com.app.petzoneApiCall.business.domain.model

/**
 * Constants sit in companion objects of nested interfaces, so callers reach them by full path, for
 * example AppConstants.LABELS.filter.FILTER, without implementing any interface.
 */
interface AppConstants {

    interface LABELS {
        interface forgetpassword {
            companion object {
                /**
                 * Each label value is the constant's own name as a string, so the value, not the
                 * Kotlin identifier, is what any string comparison or map lookup sees; changing a
                 * value changes the key even if the name stays.
                 */
                const val ENTER_OTP_TITLE = "ENTER_OTP_TITLE"
                const val NEW_PASSWORD_TITLE = "NEW_PASSWORD_TITLE"
                const val EMAIL_ADDRESS = "EMAIL_ADDRESS"
                const val RESET_PASSWORD_TITLE = "RESET_PASSWORD_TITLE"
                const val RESEND_OTP = "RESEND_OTP"
                const val AUTHENTICATE_BUTTON = "AUTHENTICATE_BUTTON"
                const val GENERATE_OTP_BUTTON = "GENERATE_OTP_BUTTON"
                const val FORGOTPASSWORD = "FORGOTPASSWORD"
                /**
                 * The value equals the identifier exactly; renaming the identifier alone leaves
                 * the string key unchanged.
                 */
                const val REST_PASSWORD = "REST_PASSWORD"
                const val FORGOTPASSWORD_DESCRIPTION = "FORGOTPASSWORD_DESCRIPTION"

            }
        }

        interface filter {
            companion object {
                const val FILTER = "FILTER"
                const val CLOSE = "CLOSE"
                const val CLEAR_ALL = "CLEAR_ALL"
                const val APPLY_CHANGES = "APPLY_CHANGES"
                const val ORDER_FILTER = "ORDER_FILTER"
            }

        }


        /**
         * Codes are Strings, not Ints, so they match only by string equality: "501" ==
         * 501.toString() holds, but comparing against an Int never matches. Sorting them as
         * strings also differs from numeric order, since "1001" sorts before "501".
         */
        interface errorCodes {
            companion object {
                /**
                 * Codes from 1001 through 1051 run without gaps; past that the set is sparse.
                 */
                const val code1001 = "1001"
                const val code1002 = "1002"
                const val code1003 = "1003"
                const val code1004 = "1004"
                const val code1005 = "1005"
                const val code1006 = "1006"
                const val code1007 = "1007"
                const val code1008 = "1008"
                const val code1009 = "1009"
                const val code1010 = "1010"
                const val code1011 = "1011"
                const val code1012 = "1012"
                const val code1013 = "1013"
                const val code1014 = "1014"
                const val code1015 = "1015"
                const val code1016 = "1016"
                const val code1017 = "1017"
                const val code1018 = "1018"
                const val code1019 = "1019"
                const val code1020 = "1020"
                const val code1021 = "1021"
                const val code1022 = "1022"
                const val code1023 = "1023"
                const val code1024 = "1024"
                const val code1025 = "1025"
                const val code1026 = "1026"
                const val code1027 = "1027"
                const val code1028 = "1028"
                const val code1029 = "1029"
                const val code1030 = "1030"
                const val code1031 = "1031"
                const val code1032 = "1032"
                const val code1033 = "1033"
                const val code1034 = "1034"
                const val code1035 = "1035"
                const val code1036 = "1036"
                const val code1037 = "1037"
                const val code1038 = "1038"
                const val code1039 = "1039"
                const val code1040 = "1040"
                const val code1041 = "1041"
                const val code1042 = "1042"
                const val code1043 = "1043"
                const val code1044 = "1044"
                const val code1045 = "1045"
                const val code1046 = "1046"
                const val code1047 = "1047"
                const val code1048 = "1048"
                const val code1049 = "1049"
                const val code1050 = "1050"
                const val code1051 = "1051"
                /**
                 * After 1051 the numbers skip: 1052 to 1057, 1059 to 1064 and others have no
                 * constant, so a new code cannot be assumed free just because it falls inside the
                 * covered range.
                 */
                const val code1058 = "1058"
                /**
                 * The explicit String type is the same type the unannotated constants get by
                 * inference; the two styles are interchangeable.
                 */
                const val code1065: String = "1065"
                const val code1066: String = "1066"
                const val code1067: String = "1067"
                const val code1073 = "1073"
                const val code1080: String = "1080"
                const val code1082: String = "1082"
                const val code1083: String = "1083"
                const val code1086: String = "1086"
                const val code1087: String = "1087"
                const val code1089: String = "1089"
                const val code1090: String = "1090"
                const val code1091: String = "1091"
                const val code1092: String = "1092"
                const val code1093: String = "1093"
                const val code1094: String = "1094"
                const val code1095: String = "1095"
                /**
                 * The three-digit codes form a separate range from the four-digit ones. As strings
                 * they are shorter, so a length or prefix check can tell the two ranges apart.
                 */
                const val code501 = "501"
                const val code502 = "502"
                const val code503 = "503"
                const val code504 = "504"
                const val code505 = "505"
                const val code506 = "506"
                const val code507 = "507"
                const val code508 = "508"
                const val code509 = "509"
                const val code510 = "510"
                const val code511 = "511"
                const val code512 = "512"
                const val code513 = "513"
                const val code514 = "514"
                const val code515 = "515"
                const val code516 = "516"
                const val code517 = "517"
                const val code518 = "518"
                const val code519 = "519"
                const val code520 = "520"
                const val code521 = "521"
                const val code522 = "522"
                const val code523 = "523"
                const val code524 = "524"
                const val code525 = "525"
                const val code526 = "526"
                const val code527 = "527"
                const val code528 = "528"
                const val code529 = "529"
                const val code530 = "530"
                const val code531 = "531"
                const val code532 = "532"
                const val code533 = "533"
                const val code534 = "534"
                const val code535 = "535"
                const val code536 = "536"
                const val code537 = "537"
                const val code538 = "538"
                const val code539 = "539"
                const val code540 = "540"
                const val code541 = "541"
                const val code542 = "542"
                const val code543 = "543"
                const val code544 = "544"
                const val code545 = "545"
                const val code546 = "546"
                const val code547 = "547"
                const val code548 = "548"
                const val code549 = "549"
                const val code550 = "550"
                const val code551 = "551"
                const val code552 = "552"
                const val code553 = "553"
                const val code554 = "554"
                const val code555 = "555"
                const val code556 = "556"
                const val code557 = "557"
                const val code558 = "558"
                const val code559 = "559"
                const val code560 = "560"
                const val code561 = "561"
                const val code562 = "562"
                const val code563 = "563"

                const val code564 = "564"
                const val code565 = "565"

                const val code566 = "566"

                const val code567 = "567"

                const val code568 = "568"

                const val code569 = "569"

                const val code570 = "570"

                const val code571 = "571"

                const val code572 = "572"
                const val code573 = "573"
                const val code574 = "574"

                const val code575 = "575"

                const val code576 = "576"

                const val code577 = "577"

                const val code578 = "578"
                const val code579 = "579"

                const val code580 = "580"

                const val code581 = "581"
                const val code582: String = "582"
                const val code583: String = "583"
                const val code584: String = "584"
                const val code585: String = "585"
                const val code586: String = "586"
                const val code587: String = "587"
                const val code588: String = "588"
                const val code589: String = "589"
                const val code590: String = "590"
                /**
                 * From here the three-digit codes are sparse as well: 591, 593 to 595, 598, and
                 * most numbers from 600 to 620 have no constant.
                 */
                const val code592: String = "592"
                const val code596: String = "596"
                const val code597: String = "597"
                const val code599: String = "599"
                const val code604: String = "604"
                const val code609: String = "609"
                const val code621: String = "621"
                const val code622: String = "622"
                const val code623: String = "623"
            }
        }
    }
}
